// Stand-in for JEI 19 (not the real code): only what everlasting_tools and the stand-in host call.
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeLayoutBuilder {
	/** A slot at a position relative to the category's background. */
	IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
