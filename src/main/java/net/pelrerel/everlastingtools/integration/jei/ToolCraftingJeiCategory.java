/*
 * Shows tool assembly recipes in JEI on the normal tools crafter's background and icon. Its two
 * inputs and one output occupy the top row to the right of the part-crafting slots, and draw adds
 * nothing.
 */
package net.pelrerel.everlastingtools.integration.jei;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.pelrerel.everlastingtools.init.EverlastingToolsModBlocks;
import net.pelrerel.everlastingtools.init.EverlastingToolsModJeiPlugin;
import net.pelrerel.everlastingtools.recipe.RecipeUtils;
import net.pelrerel.everlastingtools.recipe.ToolCraftingRecipe;

public class ToolCraftingJeiCategory extends AbstractJeiCategory<RecipeHolder<ToolCraftingRecipe>> {
    public ToolCraftingJeiCategory(IGuiHelper helper) {
        super(
                EverlastingToolsModJeiPlugin.TOOL_CRAFTING_JEI_CATEGORY,
                "jei.everlasting_tools.tool_crafting",
                helper.createDrawable(ResourceLocation.parse("everlasting_tools:textures/screens/normal_tools_crafter_gui_jei.png"), 0, 0, 175, 113),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get()))
        );
    }

    @Override
    public void draw(RecipeHolder<ToolCraftingRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {

    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<ToolCraftingRecipe> recipe) {
        // The inputs are at x 98 and 116 on y 15, 18 pixels apart, filled from the recipe's
        // thirteen and fourteen inputs through RecipeUtils.getItemStacks.
        builder.addSlot(RecipeIngredientRole.INPUT, 98, 15).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().thirteenItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 116, 15).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().fourteenItemInput()));
        // The output at x 152 leaves one empty slot width (x 134) after the second input and shows
        // the stack returned for the "fifteen" key.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 152, 15).addItemStack(recipe.value().getItemStackResult("fifteen"));
    }
}
