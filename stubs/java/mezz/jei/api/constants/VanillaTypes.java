// Stand-in for JEI 19 (not the real code): only what everlasting_tools and the stand-in host call.
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.world.item.ItemStack;

public final class VanillaTypes {
	public static final IIngredientType<ItemStack> ITEM_STACK = new IIngredientType<>() {
	};

	private VanillaTypes() {
	}
}
