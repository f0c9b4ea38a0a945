package net.pelrerel.everlastingtools.recipe;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.common.crafting.SizedIngredient;

/**
 * Recipe lookups shared by the crafter's procedure and the JEI categories.
 */
public class RecipeUtils {
	/**
	 * The recipes of one type from the level's recipe manager, or none when the accessor is not a
	 * level.
	 */
	public static <T extends Recipe<?>> List<T> getRecipes(LevelAccessor world, RecipeType<T> type) {
		if (world instanceof Level level)
			return level.getRecipeManager().getAllRecipesFor(type).stream().map(RecipeHolder::value).toList();
		return List.of();
	}

	/**
	 * The stack holds the ingredient's item, at least as many as it asks for.
	 */
	public static boolean validate(ItemStack stack, SizedIngredient ingredient) {
		return ingredient.test(stack);
	}

	/**
	 * An absent input matches only an empty slot, so a recipe for n materials takes slots that are
	 * filled up to its last input and empty after it.
	 */
	public static boolean validate(ItemStack stack, Optional<SizedIngredient> ingredient) {
		return ingredient.map(sized -> validate(stack, sized)).orElse(stack.isEmpty());
	}

	/**
	 * How many items the input uses up; an absent input uses none.
	 */
	public static int amount(Optional<SizedIngredient> ingredient) {
		return ingredient.map(SizedIngredient::count).orElse(0);
	}

	public static List<ItemStack> getItemStacks(SizedIngredient ingredient) {
		return List.of(ingredient.getItems());
	}

	/**
	 * No stacks for an absent input, so JEI leaves its slot empty.
	 */
	public static List<ItemStack> getItemStacks(Optional<SizedIngredient> ingredient) {
		return ingredient.map(RecipeUtils::getItemStacks).orElse(List.of());
	}
}
