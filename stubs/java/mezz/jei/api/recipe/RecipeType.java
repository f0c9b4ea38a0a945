// Stand-in for JEI 19 (not the real code): only what everlasting_tools and the stand-in host call.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

/** Names the recipes one category shows. */
public final class RecipeType<T> {
	private final ResourceLocation uid;

	private RecipeType(ResourceLocation uid) {
		this.uid = uid;
	}

	public static <T> RecipeType<T> create(String namespace, String path, Class<?> recipeClass) {
		return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(namespace, path));
	}

	public ResourceLocation getUid() {
		return uid;
	}
}
