// Stand-in for JEI 19 (not the real code): only what everlasting_tools and the stand-in host call.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

/** Names the recipes one category shows. */
public final class RecipeType<T> {
	private final ResourceLocation uid;

	private RecipeType(ResourceLocation uid) {
		this.uid = uid;
	}

	public static <R extends Recipe<?>> RecipeType<RecipeHolder<R>> createRecipeHolderType(ResourceLocation uid) {
		return new RecipeType<>(uid);
	}

	public ResourceLocation getUid() {
		return uid;
	}
}
