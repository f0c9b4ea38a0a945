// Stand-in for JEI 19 (not the real code): only what everlasting_tools and the stand-in host call.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.world.item.ItemStack;

public interface IRecipeCatalystRegistration {
	/** The ingredient that crafts the recipes of these types. */
	void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes);
}
