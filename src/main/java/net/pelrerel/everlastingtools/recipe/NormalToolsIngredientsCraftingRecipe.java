/*
 * Describes a recipe that holds two optional sized item ingredients and an optional result stack.
 * A nested serializer decodes it from data and carries it over the network. The Recipe overrides
 * do not match or craft anything, so the stored values are read back only through the accessors
 * and getItemStackResult. getSerializer and getType return the nested singletons.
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
public record NormalToolsIngredientsCraftingRecipe(Optional<SizedIngredient> tenItemInput, Optional<SizedIngredient> elevenItemInput, Optional<ItemStack> twelveItemOutput) implements Recipe<RecipeInput> {
    /**
     * Returns the stored output only for the key "twelve". Any other key, or an absent output,
     * gives ItemStack.EMPTY, and a null key throws NullPointerException from equals.
     */
    public @NotNull ItemStack getItemStackResult(String output) {
        if (output.equals("twelve") && this.twelveItemOutput.isPresent()) {
            return this.twelveItemOutput.get();
        } else { return ItemStack.EMPTY; }
    }
    /**
     * This lookup and the ones below return the same constant for every key.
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
     * Since matches is false for every input, checking slots against the ten and eleven
     * ingredients has to happen in code that reads the fields.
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
     * No width or height is rejected.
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
     * A single Type object, protected by the private constructor and returned from getType.
     */
    public static class Type implements RecipeType<NormalToolsIngredientsCraftingRecipe> {
        private Type() { }
        public static final RecipeType<NormalToolsIngredientsCraftingRecipe> INSTANCE = new Type();
    }
    public static class Serializer implements RecipeSerializer<NormalToolsIngredientsCraftingRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Every key is optional, so even an empty object decodes into a recipe with three empty
         * Optionals; no field is required.
         */
        public final MapCodec<NormalToolsIngredientsCraftingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
        		SizedIngredient.FLAT_CODEC.optionalFieldOf("ten").forGetter(NormalToolsIngredientsCraftingRecipe::tenItemInput),
        		SizedIngredient.FLAT_CODEC.optionalFieldOf("eleven").forGetter(NormalToolsIngredientsCraftingRecipe::elevenItemInput),
                ItemStack.CODEC.optionalFieldOf("twelve").forGetter(NormalToolsIngredientsCraftingRecipe::twelveItemOutput)
        ).apply(instance, Serializer::createNormalToolsIngredientsCraftingRecipe));

        /**
         * The binary form is positional: read and write must list ten, eleven and twelve in the
         * same order.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, NormalToolsIngredientsCraftingRecipe> STREAM_CODEC = StreamCodec.of((buffer, recipe) -> write(buffer, recipe), buffer -> read(buffer));
        @Override
        public @NotNull MapCodec<NormalToolsIngredientsCraftingRecipe> codec() {
            return CODEC;
        }

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, NormalToolsIngredientsCraftingRecipe> streamCodec() {
            return STREAM_CODEC;
        }
        /**
         * Each value arrives as a boolean presence flag, followed by the value only when the flag
         * is true. A recipe with only an eleven ingredient therefore reads false, then true and
         * the ingredient, then false.
         */
        private static NormalToolsIngredientsCraftingRecipe read(RegistryFriendlyByteBuf buffer) {
            Optional<SizedIngredient> tenItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            Optional<SizedIngredient> elevenItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            Optional<ItemStack> twelveItemOutput = ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer);
        	return new NormalToolsIngredientsCraftingRecipe(tenItemInput, elevenItemInput, twelveItemOutput);
        }

        /**
         * Writes the fields in the order read expects; changing one method without the other
         * throws the buffer out of step.
         */
        private static void write(RegistryFriendlyByteBuf buffer, NormalToolsIngredientsCraftingRecipe recipe) {
           	ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.tenItemInput);
           	ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.elevenItemInput);
           	ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.twelveItemOutput);
        }
        /**
         * The parameter order follows the codec group: ten, eleven, twelve.
         */
        static NormalToolsIngredientsCraftingRecipe createNormalToolsIngredientsCraftingRecipe(Optional<SizedIngredient> tenItemInput, Optional<SizedIngredient> elevenItemInput, Optional<ItemStack> twelveItemOutput) {
            return new NormalToolsIngredientsCraftingRecipe(tenItemInput, elevenItemInput, twelveItemOutput);
        }
    }
    /**
     * Always a one-element list holding Ingredient.EMPTY, whatever ingredients are stored.
     */
    @Override
    public @Nonnull NonNullList<Ingredient> getIngredients() {
        return NonNullList.withSize(1, Ingredient.EMPTY);
    }
    

}
