/*
 * Describes a mixing recipe as a record of two required sized item ingredients, seven optional
 * ones and an optional result stack. It also holds the serializer that decodes the recipe from
 * data and sends it over the network. The Recipe overrides neither match nor craft: matches is
 * false, and assemble and getResultItem return empty stacks. The inputs and the result are
 * therefore reachable only through the record accessors and getItemStackResult. The map codec and
 * the stream codec both build the record from the same ten fields in the same order, and
 * getSerializer and getType return the nested singletons.
 */
package net.pelrerel.everlastingtools.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("deprecation")
public record MaterialMixingRecipe(SizedIngredient zeroItemInput, SizedIngredient oneItemInput, Optional<SizedIngredient> twoItemInput, Optional<SizedIngredient> threeItemInput, Optional<SizedIngredient> fourItemInput, Optional<SizedIngredient> fiveItemInput, Optional<SizedIngredient> sixItemInput, Optional<SizedIngredient> sevenItemInput, Optional<SizedIngredient> eightItemInput, Optional<ItemStack> nineItemOutput) implements Recipe<RecipeInput> {
    /**
     * Only the key "nine" maps to a value: it returns the stored output when one is present. Any
     * other key, or a recipe without an output, yields ItemStack.EMPTY. The key is compared with
     * equals, so a null key throws NullPointerException.
     */
    public @NotNull ItemStack getItemStackResult(String output) {
        if (output.equals("nine") && this.nineItemOutput.isPresent()) {
            return this.nineItemOutput.get();
        } else return ItemStack.EMPTY;
    }
    /**
     * The fluid, boolean, double and string lookups ignore their key and return fixed values: an
     * empty fluid, false, 0 and an empty string.
     */
    public @NotNull FluidStack getFluidStackResult(String output) {
        return FluidStack.EMPTY;
    }
    public @NotNull boolean getBooleanResult(String output) {
        return false;
    }
    public @NotNull double getDoubleResult(String output) {
        return 0;
    }
    public @NotNull String getStringResult(String output) {
        return "";
    }

    /**
     * Returning false for every input means that any lookup filtering recipes by matches passes
     * over this one. Checking slots against the ingredients is left to code that reads the fields.
     */
    @Override
    public boolean matches(@NotNull RecipeInput pContainer, @NotNull Level level) {
        return false;
    }

    @Override
    public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
        return ItemStack.EMPTY;
    }

    /**
     * Accepts every grid size, including 0 by 0.
     */
    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public @NotNull ItemStack getResultItem(HolderLookup.Provider provider) {
        return ItemStack.EMPTY;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return Serializer.INSTANCE;
    }

    @Override
    public @NotNull RecipeType<?> getType() {
        return Type.INSTANCE;
    }
    /**
     * The private constructor keeps INSTANCE as the only Type object, and getType returns it for
     * every recipe of this class.
     */
    public static class Type implements RecipeType<MaterialMixingRecipe> {
        private Type() { }
        public static final RecipeType<MaterialMixingRecipe> INSTANCE = new Type();
    }
    /**
     * The list always has one element, Ingredient.EMPTY, and does not reflect the record's
     * ingredients.
     */
    @Override
    public @Nonnull NonNullList<Ingredient> getIngredients() {
        return NonNullList.withSize(1, Ingredient.EMPTY);
    }
    public static class Serializer implements RecipeSerializer<MaterialMixingRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Keys zero and one use fieldOf, so decoding fails if either is missing. The other keys
         * use optionalFieldOf and decode to Optional.empty() when absent. For example, an object
         * with only zero, one and nine yields a recipe with seven empty ingredient slots and a
         * present output.
         */
        public final MapCodec<MaterialMixingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                SizedIngredient.FLAT_CODEC.fieldOf("zero").forGetter(MaterialMixingRecipe::zeroItemInput),
                SizedIngredient.FLAT_CODEC.fieldOf("one").forGetter(MaterialMixingRecipe::oneItemInput),
                SizedIngredient.FLAT_CODEC.optionalFieldOf("two").forGetter(MaterialMixingRecipe::twoItemInput),
                SizedIngredient.FLAT_CODEC.optionalFieldOf("three").forGetter(MaterialMixingRecipe::threeItemInput),
                SizedIngredient.FLAT_CODEC.optionalFieldOf("four").forGetter(MaterialMixingRecipe::fourItemInput),
                SizedIngredient.FLAT_CODEC.optionalFieldOf("five").forGetter(MaterialMixingRecipe::fiveItemInput),
                SizedIngredient.FLAT_CODEC.optionalFieldOf("six").forGetter(MaterialMixingRecipe::sixItemInput),
                SizedIngredient.FLAT_CODEC.optionalFieldOf("seven").forGetter(MaterialMixingRecipe::sevenItemInput),
                SizedIngredient.FLAT_CODEC.optionalFieldOf("eight").forGetter(MaterialMixingRecipe::eightItemInput),
                ItemStack.CODEC.optionalFieldOf("nine").forGetter(MaterialMixingRecipe::nineItemOutput)
        ).apply(instance, Serializer::createMaterialMixingRecipe));
        

        /**
         * The network form carries no field names, so read and write must handle the fields in
         * exactly the same order.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, MaterialMixingRecipe> STREAM_CODEC = StreamCodec.of(
                (buffer, recipe) -> write(buffer, recipe), buffer -> read(buffer));
        @Override
        public @NotNull MapCodec<MaterialMixingRecipe> codec() {
            return CODEC;
        }

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, MaterialMixingRecipe> streamCodec() {
            return STREAM_CODEC;
        }
        /**
         * Decodes the two required ingredients directly. Each optional value comes as a boolean
         * presence flag, followed by the value only when the flag is true.
         */
        private static MaterialMixingRecipe read(RegistryFriendlyByteBuf buffer) {
        	SizedIngredient zeroItemInput = SizedIngredient.STREAM_CODEC.decode(buffer);
        	SizedIngredient oneItemInput = SizedIngredient.STREAM_CODEC.decode(buffer);
            Optional<SizedIngredient> twoItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            Optional<SizedIngredient> threeItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            Optional<SizedIngredient> fourItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            Optional<SizedIngredient> fiveItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            Optional<SizedIngredient> sixItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            Optional<SizedIngredient> sevenItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            Optional<SizedIngredient> eightItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            Optional<ItemStack> nineItemOutput = ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer);
        	return new MaterialMixingRecipe(zeroItemInput, oneItemInput , twoItemInput, threeItemInput, fourItemInput, fiveItemInput, sixItemInput, sevenItemInput, eightItemInput, nineItemOutput);
        }

        /**
         * Mirrors read. With only zero, one and nine set, it writes the two ingredients, then
         * seven false flags, then a true flag and the output stack.
         */
        private static void write(RegistryFriendlyByteBuf buffer, MaterialMixingRecipe recipe) {
        	SizedIngredient.STREAM_CODEC.encode(buffer, recipe.zeroItemInput());
        	SizedIngredient.STREAM_CODEC.encode(buffer, recipe.oneItemInput());
           	ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.twoItemInput);
           	ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.threeItemInput);
           	ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.fourItemInput);
           	ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.fiveItemInput);
           	ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.sixItemInput);
           	ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.sevenItemInput);
           	ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.eightItemInput);
           	ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.nineItemOutput);
        }
        
        
        /**
         * This is the constructor function for the map codec, so its parameter order must match
         * the order of the codec's group fields.
         */
        static MaterialMixingRecipe createMaterialMixingRecipe(SizedIngredient zeroItemInput, SizedIngredient oneItemInput, Optional<SizedIngredient> twoItemInput, Optional<SizedIngredient> threeItemInput, Optional<SizedIngredient> fourItemInput, Optional<SizedIngredient> fiveItemInput, Optional<SizedIngredient> sixItemInput, Optional<SizedIngredient> sevenItemInput, Optional<SizedIngredient> eightItemInput, Optional<ItemStack> nineItemOutput) {
            return new MaterialMixingRecipe(zeroItemInput, oneItemInput, twoItemInput, threeItemInput, fourItemInput, fiveItemInput, sixItemInput, sevenItemInput, eightItemInput, nineItemOutput);
        }
    }

}
