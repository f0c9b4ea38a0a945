// Stand-in for JEI 19 (not the real code): only what everlasting_tools and the stand-in host call.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public interface IRecipeCategory<T> {
	RecipeType<T> getRecipeType();

	Component getTitle();

	IDrawable getBackground();

	IDrawable getIcon();

	/** Lays out the recipe's ingredients in slots. */
	void setRecipe(IRecipeLayoutBuilder builder, T recipe);

	/** Draws extras over the background; mouse coordinates are relative to it. */
	void draw(T recipe, GuiGraphics guiGraphics, double mouseX, double mouseY);
}
