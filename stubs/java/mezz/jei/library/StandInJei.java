// Stand-in for JEI 19 (not the real code): the runtime that runs the plugins and records what they register.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class StandInJei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
	private final List<IRecipeCategory<?>> categories = new ArrayList<>();
	private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

	/** Runs every plugin's registrations, each step for all plugins before the next. */
	public static StandInJei run(List<IModPlugin> plugins) {
		// Only these four registration steps run here, while JEI also calls further plugin
		// methods, such as registerItemSubtypes and onRuntimeAvailable.
		StandInJei jei = new StandInJei();
		plugins.forEach(plugin -> plugin.registerCategories(jei));
		plugins.forEach(plugin -> plugin.registerRecipes(jei));
		plugins.forEach(plugin -> plugin.registerRecipeCatalysts(jei));
		plugins.forEach(plugin -> plugin.registerGuiHandlers(jei));
		return jei;
	}

	public List<IRecipeCategory<?>> categories() {
		return categories;
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> recipes(RecipeType<T> recipeType) {
		return (List<T>) recipes.getOrDefault(recipeType, List.of());
	}

	public List<ItemStack> catalysts(RecipeType<?> recipeType) {
		return catalysts.getOrDefault(recipeType, List.of());
	}

	/** The slots a category lays out for one of its recipes. */
	public static <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
		List<Slot> slots = new ArrayList<>();
		category.setRecipe((role, x, y) -> {
			Slot slot = new Slot(role, x, y, new ArrayList<>());
			slots.add(slot);
			return slot;
		}, recipe);
		return slots;
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		categories.addAll(List.of(recipeCategories));
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> newRecipes) {
		recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(newRecipes);
	}

	@Override
	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> recipeType : recipeTypes)
			catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(ingredient);
	}

	@Override
	public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
		return new Drawable(width, height, (graphics, x, y) -> graphics.blit(texture, x, y, u, v, width, height, 256, 256));
	}

	@Override
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
		// Every ingredient is cast to an ItemStack and rendered as an item, whatever its type,
		// unlike JEI, which draws each ingredient type through that type's own renderer.
		return new Drawable(16, 16, (graphics, x, y) -> graphics.renderItem((ItemStack) ingredient, x, y));
	}

	private interface Painter {
		void paint(GuiGraphics graphics, int x, int y);
	}

	private record Drawable(int width, int height, Painter painter) implements IDrawable {
		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}

		@Override
		public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
			painter.paint(guiGraphics, xOffset, yOffset);
		}
	}

	/** A laid-out slot and the stacks it cycles through. */
	public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
		@Override
		@SuppressWarnings("unchecked")
		public <I> IRecipeSlotBuilder addIngredients(IIngredientType<I> ingredientType, List<I> ingredients) {
			// The ingredients are stored as item stacks, whatever type is passed, unlike JEI,
			// which keeps ingredients of any registered type in a slot.
			stacks.addAll((List<ItemStack>) ingredients);
			return this;
		}

		@Override
		public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
			stacks.add(itemStack);
			return this;
		}
	}
}
