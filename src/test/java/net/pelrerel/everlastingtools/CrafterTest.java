/*
 * Drives the crafter through a test harness. Each test opens a crafter, puts stacks into handler
 * slots, advances ticks and reads slots back. The tests check averaged fused stats, the one-item
 * use when fused material is taken, parts and tools with their stats and names, and that both
 * screens draw their textures. Material stats are defined once for the whole class.
 */
package net.pelrerel.everlastingtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.pelrerel.everlastingtools.client.gui.MiningToolForgingTableGUIScreen;
import net.pelrerel.everlastingtools.client.gui.NormalToolsCrafterGUIScreen;
import net.pelrerel.everlastingtools.init.EverlastingToolsModBlocks;
import net.pelrerel.everlastingtools.init.EverlastingToolsModItems;
import net.pelrerel.everlastingtools.world.inventory.MiningToolForgingTableGUIMenu;
import net.pelrerel.everlastingtools.world.inventory.NormalToolsCrafterGUIMenu;

/** Mixing, taking the fused material, parts, tools and the GUIs. */
class CrafterTest {
	/**
	 * Runs once before all tests, so every test sees these six materials' stats; the arguments are
	 * efficiency, durability, then damage.
	 */
	@BeforeAll
	static void materials() {
		Game.get();
		Game.material("gold_ingot", 6, 51, 4);
		Game.material("diamond", 8, 1561, 7);
		Game.material("copper_ingot", 4, 192, 5);
		Game.material("emerald", 7, 1111, 7);
		Game.material("quartz", 4, 130, 8.5);
		Game.material("titanium_ingot", 8, 1600, 9);
	}

	private static void openCrafter() {
		Game.placeAndUse(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get());
	}

	private static void assertStats(ItemStack stack, double efficiency, double durability, double damage) {
		CompoundTag data = Game.data(stack);
		// CompoundTag.getDouble gives 0 for a missing key, so a zero expectation also passes when
		// a stat was never written; the tolerance absorbs thirds such as 1804 / 3.0.
		assertEquals(efficiency, data.getDouble("efficiency"), 1e-9);
		assertEquals(durability, data.getDouble("durability"), 1e-9);
		assertEquals(damage, data.getDouble("damage"), 1e-9);
	}

	@Test
	void mixingTwoOrThreeMaterialsFusesTheirStats() {
		openCrafter();
		Game.put(0, new ItemStack(Items.GOLD_INGOT));
		Game.put(1, new ItemStack(Items.DIAMOND));
		Game.tick(1);
		assertSame(EverlastingToolsModItems.FUSED_MATERIAL.get(), Game.slot(9).getItem());
		// Gold (6, 51, 4) plus diamond (8, 1561, 7) sum to 14, 1612 and 11. Durability is a plain
		// average, 806, while efficiency and damage are divided by n / 1.5, giving 10.5 and 8.25.
		assertStats(Game.slot(9), 14 / (2 / 1.5), 1612 / 2.0, 11 / (2 / 1.5));
		Game.put(2, new ItemStack(Items.COPPER_INGOT));
		Game.tick(1);
		// With copper added n is 3: 18 / 2 = 9 efficiency, 1804 / 3 ≈ 601.33 durability, 16 / 2 =
		// 8 damage.
		assertStats(Game.slot(9), 18 / (3 / 1.5), 1804 / 3.0, 16 / (3 / 1.5));
	}

	@Test
	void mixerSlotsWithAGapMatchNoRecipe() {
		openCrafter();
		Game.put(0, new ItemStack(Items.GOLD_INGOT));
		Game.put(1, new ItemStack(Items.DIAMOND));
		Game.put(2, new ItemStack(Items.COPPER_INGOT));
		Game.tick(1);
		assertTrue(!Game.slot(9).isEmpty());
		Game.take(1);
		Game.tick(1);
		// Slots 0 and 2 are filled with 1 empty between them; the fused output is expected to
		// clear, not fall back to a smaller mix.
		assertTrue(Game.slot(9).isEmpty());
	}

	@Test
	void takingTheFusedMaterialUsesOneOfEachMaterial() {
		openCrafter();
		Game.put(0, new ItemStack(Items.GOLD_INGOT, 2));
		Game.put(1, new ItemStack(Items.DIAMOND, 3));
		Game.tick(1);
		ItemStack fused = Game.take(9);
		assertSame(EverlastingToolsModItems.FUSED_MATERIAL.get(), fused.getItem());
		// Each mixer slot drops by exactly one, 2 to 1 and 3 to 2, whatever its size.
		assertEquals(1, Game.slot(0).getCount());
		assertEquals(2, Game.slot(1).getCount());
		assertTrue(Game.slot(9).isEmpty());
	}

	@Test
	void aMaterialTakenOutAddsNothingToTheNextMix() {
		openCrafter();
		Game.put(0, new ItemStack(Items.GOLD_INGOT));
		Game.put(1, new ItemStack(Items.DIAMOND));
		Game.put(2, new ItemStack(Items.COPPER_INGOT));
		Game.tick(1);
		Game.take(9);
		// Copper, a single item, is used up, so the next mix can only use the slots refilled
		// below.
		assertTrue(Game.slot(2).isEmpty());
		Game.put(0, new ItemStack(Items.EMERALD));
		Game.put(1, new ItemStack(Items.QUARTZ));
		Game.tick(1);
		// Emerald (7, 1111, 7) plus quartz (4, 130, 8.5) give 11 × 0.75 = 8.25, 1241 / 2 = 620.5
		// and 15.5 × 0.75 = 11.625.
		assertStats(Game.slot(9), 11 / (2 / 1.5), 1241 / 2.0, 15.5 / (2 / 1.5));
	}

	private static ItemStack part(Item material, Item blueprint) {
		openCrafter();
		Game.put(10, new ItemStack(material));
		Game.put(11, new ItemStack(blueprint));
		// Two ticks, because a part appears only on the second tick after its inputs go in.
		Game.tick(2);
		return Game.take(12);
	}

	@Test
	void aMaterialAndABlueprintMakeAPartOnTheSecondTick() {
		openCrafter();
		Game.put(10, new ItemStack(EverlastingToolsModItems.TITANIUM_INGOT.get()));
		Game.put(11, new ItemStack(EverlastingToolsModItems.BLUEPRINT_HEAD_SWORD.get()));
		Game.tick(1);
		// After one tick the part slot is still empty; the next tick fills it.
		assertTrue(Game.slot(12).isEmpty());
		Game.tick(1);
		ItemStack part = Game.slot(12);
		assertSame(EverlastingToolsModItems.PART_SWORD_HEAD.get(), part.getItem());
		assertEquals("Titanium Sword Head Part", Game.name(part));
		assertStats(part, 8, 1600, 9);
		// A fresh part's total_durability equals its durability, 1600 for titanium.
		assertEquals(1600, Game.data(part).getDouble("total_durability"));
		assertEquals("titanium_ingot", Game.data(part).getString("material"));
	}

	@Test
	void anItemOutsideTheMaterialTagMakesNoPart() {
		openCrafter();
		Game.put(10, new ItemStack(EverlastingToolsModItems.RAW_TITANIUM.get()));
		Game.put(11, new ItemStack(EverlastingToolsModItems.BLUEPRINT_HEAD_SWORD.get()));
		// Three ticks, so the empty slot cannot be put down to the two-tick delay.
		Game.tick(3);
		assertTrue(Game.slot(12).isEmpty());
	}

	@Test
	void aMaterialWhoseConfigFileIsEmptyMakesAPartWithoutStats() throws Exception {
		Files.writeString(Game.configFile("zinc_ingot"), "");
		// The config file is emptied before the part is made, so every stat is expected to read 0.
		assertStats(part(EverlastingToolsModItems.ZINC_INGOT.get(), EverlastingToolsModItems.BLUEPRINT_HEAD_SWORD.get()), 0, 0, 0);
	}

	@Test
	void twoPartsMakeATool() {
		ItemStack rod = part(EverlastingToolsModItems.TITANIUM_INGOT.get(), EverlastingToolsModItems.BLUEPRINT_HANDLE.get());
		ItemStack goldHead = part(Items.GOLD_INGOT, EverlastingToolsModItems.BLUEPRINT_HEAD_SWORD.get());
		ItemStack titaniumHead = part(EverlastingToolsModItems.TITANIUM_INGOT.get(), EverlastingToolsModItems.BLUEPRINT_HEAD_SWORD.get());
		openCrafter();
		Game.put(13, rod);
		Game.put(14, goldHead);
		Game.tick(1);
		ItemStack sword = Game.slot(15);
		assertSame(EverlastingToolsModItems.CONSTRUCTED_SWORD.get(), sword.getItem());
		assertEquals("Titanium and Gold Sword", Game.name(sword));
		// A titanium handle (8, 1600, 9) plus a gold head (6, 51, 4) give sums divided by 1.5: 14
		// / 1.5 ≈ 9.33, 1651 / 1.5 ≈ 1100.67, 13 / 1.5 ≈ 8.67.
		assertStats(sword, 14 / 1.5, 1651 / 1.5, 13 / 1.5);
		assertEquals("Titanium Handle Part", Game.data(sword).getString("name_part_1"));
		assertEquals("Gold Sword Head Part", Game.data(sword).getString("name_part_2"));

		Game.take(14);
		Game.put(14, titaniumHead);
		Game.tick(1);
		// When both parts share a material, the name uses it once.
		assertEquals("Titanium Sword", Game.name(Game.slot(15)));

		ItemStack head = Game.take(14);
		Game.take(13);
		Game.put(13, head);
		Game.put(14, rod);
		Game.tick(1);
		// The same parts in swapped slots make nothing, so slot 13 must hold the handle and slot
		// 14 the head.
		assertTrue(Game.slot(15).isEmpty());
	}

	@Test
	void usingEachBlockOpensItsMenuAndScreen() {
		openCrafter();
		assertInstanceOf(NormalToolsCrafterGUIMenu.class, Game.get().player.containerMenu);
		NormalToolsCrafterGUIScreen crafter = assertInstanceOf(NormalToolsCrafterGUIScreen.class, Minecraft.getInstance().screen);
		// The client screen has its own menu instance; the check below shows the slot contents
		// still reach it.
		assertNotSame(Game.get().player.containerMenu, crafter.getMenu());
		assertEquals("Normal Tools Crafter", crafter.getTitle().getString());
		Game.put(3, new ItemStack(Items.DIAMOND));
		assertSame(Items.DIAMOND, crafter.getMenu().getSlot(3).getItem().getItem());
		// Each output slot is expected to stay empty when a stack is put in it.
		for (int output : new int[] {9, 12, 15}) {
			Game.put(output, new ItemStack(Items.DIAMOND));
			assertTrue(Game.slot(output).isEmpty());
		}
		GuiGraphics graphics = new GuiGraphics();
		crafter.render(graphics, 0, 0, 0);
		// Both positions fit a 426 by 240 window: x is (426 − 176) / 2 = 125, and y is (240 − 196)
		// / 2 = 22 here and (240 − 166) / 2 = 37 for the table.
		assertEquals(List.of("blit everlasting_tools:textures/screens/normal_tools_crafter_gui.png at 125,22 size 176x196"), graphics.drawn());

		Game.placeAndUse(EverlastingToolsModBlocks.MINING_TOOL_FORGING_TABLE.get());
		// 36 slots: the forging table menu holds only the player's inventory.
		assertEquals(36, assertInstanceOf(MiningToolForgingTableGUIMenu.class, Game.get().player.containerMenu).slots.size());
		MiningToolForgingTableGUIScreen table = assertInstanceOf(MiningToolForgingTableGUIScreen.class, Minecraft.getInstance().screen);
		graphics = new GuiGraphics();
		table.render(graphics, 0, 0, 0);
		assertEquals(List.of("blit everlasting_tools:textures/screens/mining_tool_forging_table_gui.png at 125,37 size 176x166"), graphics.drawn());
		// Leaves no menu open once this test ends.
		Game.get().player.closeContainer();
	}
}
