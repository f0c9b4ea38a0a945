/*
 * Checks through the game's JEI view that the mod's plugin registers three crafter categories in a
 * fixed order, fills them with the recipes the level's recipe manager holds, and lays out and
 * draws each recipe's slots at fixed positions. Both tests read the shared game from Game.get().
 * The second test relies on the category order the first one asserts, because category(index)
 * picks categories by position.
 */
package net.pelrerel.everlastingtools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.StandInJei;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.pelrerel.everlastingtools.init.EverlastingToolsModJeiPlugin;
import net.pelrerel.everlastingtools.recipe.MaterialMixingRecipe;
import net.pelrerel.everlastingtools.recipe.NormalToolsIngredientsCraftingRecipe;
import net.pelrerel.everlastingtools.recipe.ToolCraftingRecipe;

/** The JEI plugin's categories, recipes, catalysts, layouts and drawing. */
class JeiTest {
	/**
	 * Turns stacks into item paths and adds " xN" only when the count is not one, so one blueprint
	 * reads "blueprint_head_sword" and a stack of two iron ingots reads "iron_ingot x2".
	 */
	private static List<String> ids(List<ItemStack> stacks) {
		return stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath() + (stack.getCount() == 1 ? "" : " x" + stack.getCount())).toList();
	}

	/**
	 * Writes one slot as role, position and items, for example "OUTPUT 62,15 [part_sword_head]",
	 * so whole layouts can be compared as strings.
	 */
	private static String describe(StandInJei.Slot slot) {
		return slot.role() + " " + slot.x() + "," + slot.y() + " " + ids(slot.stacks());
	}

	@Test
	void theCrafterCategoriesShowTheLevelsRecipes() {
		StandInJei jei = Game.get().jei;
		assertEquals(List.of("Part Crafting", "Material Mixing", "Tool Crafting"), jei.categories().stream().map(category -> category.getTitle().getString()).toList());
		for (IRecipeCategory<?> category : jei.categories()) {
			assertEquals(List.of("normal_tools_crafter"), ids(jei.catalysts(category.getRecipeType())));
			assertEquals(List.of(175, 113), List.of(category.getBackground().getWidth(), category.getBackground().getHeight()));
			GuiGraphics graphics = new GuiGraphics();
			category.getBackground().draw(graphics, 0, 0);
			category.getIcon().draw(graphics, 0, 0);
			// The background is blitted first and the icon is then drawn as an item, both at the
			// origin passed in. A new GuiGraphics for each category keeps every recorded list to
			// just these two entries.
			assertEquals(List.of("blit everlasting_tools:textures/screens/normal_tools_crafter_gui_jei.png at 0,0 size 175x113", "item everlasting_tools:normal_tools_crafter at 0,0"),
					graphics.drawn());
		}
		// The ids are compared as ordered lists, so the mixing category must hold the recipe
		// manager's recipes in the same order, not only the same set.
		assertEquals(Game.get().level.getRecipeManager().getAllRecipesFor(MaterialMixingRecipe.Type.INSTANCE).stream().map(RecipeHolder::id).toList(),
				jei.recipes(EverlastingToolsModJeiPlugin.MATERIAL_MIXING_JEI_CATEGORY).stream().map(RecipeHolder::id).toList());
		// These counts match the six part recipes and five tool recipes that LoadingTest finds in
		// the recipe manager.
		assertEquals(6, jei.recipes(EverlastingToolsModJeiPlugin.NORMAL_TOOLS_INGREDIENTS_CRAFTING_JEI_CATEGORY).size());
		assertEquals(5, jei.recipes(EverlastingToolsModJeiPlugin.TOOL_CRAFTING_JEI_CATEGORY).size());
	}

	/**
	 * The index follows the order asserted above: 0 is part crafting, 1 is material mixing and 2
	 * is tool crafting. The cast is unchecked, so a wrong index fails only once the category is
	 * used with a recipe.
	 */
	@SuppressWarnings("unchecked")
	private static <T> IRecipeCategory<T> category(int index) {
		return (IRecipeCategory<T>) Game.get().jei.categories().get(index);
	}

	@Test
	void eachCategoryLaysOutItsRecipesSlots() {
		StandInJei jei = Game.get().jei;
		RecipeHolder<NormalToolsIngredientsCraftingRecipe> part = jei.recipes(EverlastingToolsModJeiPlugin.NORMAL_TOOLS_INGREDIENTS_CRAFTING_JEI_CATEGORY).stream()
				.filter(holder -> holder.id().getPath().equals("part_sword_head")).findFirst().orElseThrow();
		List<StandInJei.Slot> partSlots = StandInJei.layout(category(0), part);
		// The first slot holds 18 alternative stacks, and slots 1 and 2 are the blueprint input
		// and the part output checked next.
		assertEquals(18, partSlots.get(0).stacks().size());
		assertEquals(List.of("INPUT 26,15 [blueprint_head_sword]", "OUTPUT 62,15 [part_sword_head]"), partSlots.subList(1, 3).stream().map(JeiTest::describe).toList());

		RecipeHolder<MaterialMixingRecipe> mixing = jei.recipes(EverlastingToolsModJeiPlugin.MATERIAL_MIXING_JEI_CATEGORY).stream()
				.filter(holder -> holder.id().getPath().equals("fused_material_from_3")).findFirst().orElseThrow();
		List<StandInJei.Slot> mixingSlots = StandInJei.layout(category(1), mixing);
		// The mixing layout has nine input slots ahead of the output at index 9. This recipe fills
		// only the first three, with 18 stacks each, and the other six are laid out but stay
		// empty.
		assertEquals(List.of(18, 18, 18, 0, 0, 0, 0, 0, 0), mixingSlots.subList(0, 9).stream().map(slot -> slot.stacks().size()).toList());
		// Slots 2, 3 and 8 pin points of the input grid across columns 26 and 62 and rows 40 to
		// 76, so any shift of the grid is caught.
		assertEquals(List.of("INPUT 62,40", "INPUT 26,58", "INPUT 62,76"), List.of(mixingSlots.get(2), mixingSlots.get(3), mixingSlots.get(8)).stream()
				.map(slot -> slot.role() + " " + slot.x() + "," + slot.y()).toList());
		assertEquals("OUTPUT 98,58 [fused_material]", describe(mixingSlots.get(9)));
		GuiGraphics graphics = new GuiGraphics();
		category(1).draw(mixing, graphics, 0, 0);
		// Drawing a mixing recipe adds only the hint text below the grid, because the background
		// is not drawn by draw.
		assertEquals(List.of("text \"Mix materials into stronger one!\" at 8,94"), graphics.drawn());

		RecipeHolder<ToolCraftingRecipe> tool = jei.recipes(EverlastingToolsModJeiPlugin.TOOL_CRAFTING_JEI_CATEGORY).get(0);
		assertEquals(List.of("INPUT 98,15 [part_tool_rod]", "INPUT 116,15 [part_axe_head]", "OUTPUT 152,15 [constructed_axe]"),
				StandInJei.layout(category(2), tool).stream().map(JeiTest::describe).toList());
	}
}
