/*
 * Shows two-ingredient part recipes in JEI on the normal tools crafter's background, with the same
 * icon as the other crafter categories. setRecipe places two inputs and one output along the
 * top-left row, and draw adds nothing over the background.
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
import net.pelrerel.everlastingtools.recipe.NormalToolsIngredientsCraftingRecipe;
import net.pelrerel.everlastingtools.recipe.RecipeUtils;

public class NormalToolsIngredientsCraftingJeiCategory extends AbstractJeiCategory<RecipeHolder<NormalToolsIngredientsCraftingRecipe>> {
    public NormalToolsIngredientsCraftingJeiCategory(IGuiHelper helper) {
        super(
          EverlastingToolsModJeiPlugin.NORMAL_TOOLS_INGREDIENTS_CRAFTING_JEI_CATEGORY,
          "jei.everlasting_tools.normal_tools_ingredients_crafting",
          helper.createDrawable(ResourceLocation.parse("everlasting_tools:textures/screens/normal_tools_crafter_gui_jei.png"), 0, 0, 175, 113),
          helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get()))
        );
    }

    @Override
    public void draw(RecipeHolder<NormalToolsIngredientsCraftingRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {

    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<NormalToolsIngredientsCraftingRecipe> recipe) {
        // The inputs sit side by side at x 8 and 26 on y 15, one 18-pixel slot apart. Each gets
        // all stacks RecipeUtils.getItemStacks yields from the recipe's ten and eleven inputs.
        builder.addSlot(RecipeIngredientRole.INPUT, 8, 15).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().tenItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 26, 15).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().elevenItemInput()));
        // The output at x 62, on the same row, leaves one empty slot width (x 44) after the second
        // input and shows the stack returned for the "twelve" key.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 62, 15).addItemStack(recipe.value().getItemStackResult("twelve"));
    }
}
