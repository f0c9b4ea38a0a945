/*
 * Shows material mixing recipes in JEI on the normal tools crafter's background. The constructor
 * hands the shared texture, title key and station icon to AbstractJeiCategory. JEI calls setRecipe
 * to lay out a three-by-three input grid and one output, and calls draw to add a caption over the
 * background.
 */
package net.pelrerel.everlastingtools.integration.jei;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.pelrerel.everlastingtools.init.EverlastingToolsModBlocks;
import net.pelrerel.everlastingtools.init.EverlastingToolsModJeiPlugin;
import net.pelrerel.everlastingtools.recipe.MaterialMixingRecipe;
import net.pelrerel.everlastingtools.recipe.RecipeUtils;

public class MaterialMixingJeiCategory extends AbstractJeiCategory<RecipeHolder<MaterialMixingRecipe>> {
    public MaterialMixingJeiCategory(IGuiHelper helper) {
        // The background is the top-left 175 by 113 pixel region of the crafter's JEI texture, and
        // the icon is a stack of the crafter block, the same pair the other crafter categories
        // use.
        super(
                EverlastingToolsModJeiPlugin.MATERIAL_MIXING_JEI_CATEGORY,
                "jei.everlasting_tools.material_mixing",
                helper.createDrawable(ResourceLocation.parse("everlasting_tools:textures/screens/normal_tools_crafter_gui_jei.png"), 0, 0, 175, 113),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get()))
        );
    }

    @Override
    public void draw(RecipeHolder<MaterialMixingRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;

        // The caption is drawn at x 8, y 94, below the grid's bottom row at y 76, in orange with a
        // shadow. The font comes from the client Minecraft instance, so this only works on the
        // client.
        guiGraphics.drawString(font, Component.literal("Mix materials into stronger one!"), 8, 94, 0xFF5500, true);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<MaterialMixingRecipe> recipe) {
        // Inputs fill the grid row by row at x 26, 44, 62 and y 40, 58, 76, spaced 18 pixels
        // apart, so input zero is top-left, four is the centre and eight is bottom-right. Each
        // slot gets every stack RecipeUtils.getItemStacks returns, and JEI cycles through them.
        builder.addSlot(RecipeIngredientRole.INPUT, 26, 40).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().zeroItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 44, 40).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().oneItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 62, 40).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().twoItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 26, 58).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().threeItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 44, 58).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().fourItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 62, 58).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().fiveItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 26, 76).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().sixItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 44, 76).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().sevenItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 62, 76).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().eightItemInput()));
        // The output sits at y 58, level with the grid's middle row, and shows the stack the
        // recipe returns for the "nine" key.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 98, 58).addItemStack(recipe.value().getItemStackResult("nine"));
    }
}
