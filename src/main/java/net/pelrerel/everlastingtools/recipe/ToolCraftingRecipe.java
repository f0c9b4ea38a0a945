/*
 * Holds a data-driven tool recipe as three optional fields, read from JSON by the map codec and
 * sent to clients by the stream codec. The vanilla Recipe methods return fixed values, and the
 * result comes out through getItemStackResult. getType and getSerializer hand back the Type and
 * Serializer singletons.
 */
package net.pelrerel.everlastingtools.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.crafting.SizedIngredient;

import org.jetbrains.annotations.NotNull;

/**
 * Assembles the parts in slots 13 and 14 ("thirteen", "fourteen") into the tool in slot 15
 * ("fifteen"). Shaped like NormalToolsIngredientsCraftingRecipe: every key is optional, and the
 * recipe is used through its fields, not the vanilla matching methods.
 */
public record ToolCraftingRecipe(Optional<SizedIngredient> thirteenItemInput, Optional<SizedIngredient> fourteenItemInput, Optional<ItemStack> fifteenItemOutput) implements Recipe<RecipeInput> {
    /**
     * Only the key "fifteen" yields a stack, and only when that output is present.
     */
    public @NotNull ItemStack getItemStackResult(String output) {
        // Any other key, "thirteen" for instance, gets EMPTY, and so does "fifteen" when the JSON
        // left it out. The stored stack itself is returned, not a copy, so changing it changes the
        // recipe's output.
        if (output.equals("fifteen") && this.fifteenItemOutput.isPresent()) {
            return this.fifteenItemOutput.get();
        } else { return ItemStack.EMPTY; }
    }

    @Override
    public boolean matches(@NotNull RecipeInput pContainer, @NotNull Level level) {
        // Always false, so vanilla lookups that rely on matches never select this recipe; matching
        // is left to code that reads the input fields.
        return false;
    }

    @Override
    public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
        // No result is built from the input; the output is read from fifteenItemOutput instead.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        // Accepts any grid size.
        return true;
    }

    @Override
    public @NotNull ItemStack getResultItem(HolderLookup.Provider provider) {
        // The result is not exposed through this method.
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

    public static class Type implements RecipeType<ToolCraftingRecipe> {
        /**
         * The private constructor keeps INSTANCE the only Type, so this type can be compared by
         * identity.
         */
        private Type() { }
        public static final RecipeType<ToolCraftingRecipe> INSTANCE = new Type();
    }

    public static class Serializer implements RecipeSerializer<ToolCraftingRecipe> {
        /**
         * CODEC is an instance field, so it is reached through this instance.
         */
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Each key is optional on its own: a missing key decodes to Optional.empty, so JSON with
         * only "fifteen" is valid and has no inputs. FLAT_CODEC reads an ingredient and its count
         * from one flat object.
         */
        public final MapCodec<ToolCraftingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                SizedIngredient.FLAT_CODEC.optionalFieldOf("thirteen").forGetter(ToolCraftingRecipe::thirteenItemInput),
                SizedIngredient.FLAT_CODEC.optionalFieldOf("fourteen").forGetter(ToolCraftingRecipe::fourteenItemInput),
                ItemStack.CODEC.optionalFieldOf("fifteen").forGetter(ToolCraftingRecipe::fifteenItemOutput)
        ).apply(instance, ToolCraftingRecipe::new));

        /**
         * Thirteen, fourteen, fifteen, each behind a presence flag.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, ToolCraftingRecipe> STREAM_CODEC = StreamCodec.of((buffer, recipe) -> {
            // The decoder reads the fields in the order written here, and Java evaluates
            // constructor arguments left to right, so the reads also follow the record's parameter
            // order. Changing one side alone would misread every later field.
            ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.thirteenItemInput);
            ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.fourteenItemInput);
            ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.fifteenItemOutput);
        }, buffer -> new ToolCraftingRecipe(ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer),
                ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer), ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer)));

        @Override
        public @NotNull MapCodec<ToolCraftingRecipe> codec() {
            return CODEC;
        }

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, ToolCraftingRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
