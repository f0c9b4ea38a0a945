/*
 * Plays a player in the shared game to check tooltips, tool wear and drill swinging. Material
 * tooltips write a per-material JSON config on first view and show its stats while shift is held.
 * A tagged material with no defaults gets random whole-number stats, and no stats are shown while
 * a menu is open. Parts, tools and fused material show stats read from their custom data. Holding
 * a worn drill or tool sets block break speed to 0. The drill's swing is dropped while mining in
 * survival. The player, menu, shift flag and game mode are shared, so reset restores them before
 * and after every test.
 */
package net.pelrerel.everlastingtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.network.protocol.game.ServerboundSwingPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.GameType;
import net.neoforged.fml.loading.FMLPaths;
import net.pelrerel.everlastingtools.init.EverlastingToolsModBlocks;
import net.pelrerel.everlastingtools.init.EverlastingToolsModItems;

/** Material tooltips, part and tool tooltips, worn tools and the drill's swing. */
class PlayerTest {
	private final ServerPlayer player = Game.get().player;

	@BeforeEach
	@AfterEach
	void reset() {
		// Material tooltips are hidden while a menu is open, so a menu left open by one test would
		// empty the next test's tooltips.
		player.closeContainer();
		Screen.setShiftDown(false);
		player.setGameMode(GameType.SURVIVAL);
	}

	private List<String> tooltip(ItemStack stack) {
		return stack.getTooltipLines(player).stream().map(Component::getString).toList();
	}

	/**
	 * Arguments alternate key and value; an odd count indexes past the end. Strings are stored as
	 * strings and every number as a double, so 9 is written as 9.0.
	 */
	private static ItemStack withStats(Item item, Object... keysAndValues) {
		ItemStack stack = new ItemStack(item);
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> {
			for (int i = 0; i < keysAndValues.length; i += 2)
				if (keysAndValues[i + 1] instanceof String text)
					tag.putString((String) keysAndValues[i], text);
				else
					tag.putDouble((String) keysAndValues[i], ((Number) keysAndValues[i + 1]).doubleValue());
		});
		return stack;
	}

	@Test
	void aMaterialTooltipWritesItsConfigThenShowsIt() throws Exception {
		Path file = Game.configFile("iron_ingot");
		// The game folder starts empty, so the first tooltip below is what creates this file.
		assertFalse(Files.exists(file));
		assertEquals(List.of("Iron Ingot", "Press shift for more informations! [Everlasting Tools]"), tooltip(new ItemStack(Items.IRON_INGOT)));
		JsonObject stats = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("iron_ingot");
		// The file holds one object keyed by the material id with the defaults 5, 250 and 6.
		assertEquals(List.of(5.0, 250.0, 6.0), List.of(stats.get("efficiency").getAsDouble(), stats.get("durability").getAsDouble(), stats.get("damage").getAsDouble()));

		Screen.setShiftDown(true);
		// Whole values print without a decimal, so 5.0 shows as "5", while 5.5 below keeps its
		// fraction.
		assertEquals(List.of("Iron Ingot", "Press shift for more informations! [Everlasting Tools]", " ", "Efficiency value (x1.8): 5", "Durability value (x1.6): 250",
				"Damage value (x1.2): 6", " ", "More materials under tag: $everlastingtools:tool_materials"), tooltip(new ItemStack(Items.IRON_INGOT)));
		Game.material("iron_ingot", 5.5, 300, 7.25);
		// Values rewritten in the config show on the next tooltip, so the file is read again
		// rather than kept from the first view.
		assertEquals(List.of("Efficiency value (x1.8): 5.5", "Durability value (x1.6): 300", "Damage value (x1.2): 7.25"), tooltip(new ItemStack(Items.IRON_INGOT)).subList(3, 6));
	}

	@Test
	void aMaterialConfigLeftEmptyGetsItsDefaultsAndOneKeyedElsewhereShowsZero() throws Exception {
		Path empty = Game.configFile("netherite_ingot");
		Files.createDirectories(empty.getParent());
		Files.writeString(empty, "");
		Screen.setShiftDown(true);
		// Only the second tooltip is checked, so the test does not pin what the very first call on
		// an empty file shows.
		tooltip(new ItemStack(Items.NETHERITE_INGOT));
		assertEquals(List.of("Efficiency value (x1.8): 9", "Durability value (x1.6): 3200", "Damage value (x1.2): 8"), tooltip(new ItemStack(Items.NETHERITE_INGOT)).subList(3, 6));

		String keyedElsewhere = "{\"iron_ingot\":{\"efficiency\":5.0,\"durability\":250.0,\"damage\":6.0}}";
		Files.writeString(Game.configFile("amethyst_shard"), keyedElsewhere);
		// A file whose only key names another material shows zeros for all three stats, and the
		// exact string compare proves the file is left as written.
		assertEquals(List.of("Efficiency value (x1.8): 0", "Durability value (x1.6): 0", "Damage value (x1.2): 0"), tooltip(new ItemStack(Items.AMETHYST_SHARD)).subList(3, 6));
		assertEquals(keyedElsewhere, Files.readString(Game.configFile("amethyst_shard")));
	}

	@Test
	void materialTooltipsSkipOtherItemsFusedMaterialAndOpenMenus() {
		assertEquals(List.of("Raw Titanium"), tooltip(new ItemStack(EverlastingToolsModItems.RAW_TITANIUM.get())));
		// Fused material with no custom data shows only its name; with stats, as in
		// partsToolsAndFusedMaterialShowTheirStats, it adds the shift hint.
		assertEquals(List.of("Fused Material"), tooltip(new ItemStack(EverlastingToolsModItems.FUSED_MATERIAL.get())));
		// The crafter's menu stays open for the gold ingot tooltip, and reset closes it
		// afterwards.
		Game.placeAndUse(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get());
		assertEquals(List.of("Gold Ingot"), tooltip(new ItemStack(Items.GOLD_INGOT)));
	}

	@Test
	void aMaterialWithoutDefaultsGetsRandomStatsInTheirRanges() throws Exception {
		// The tag sits in the "everlastingtools" namespace, not the mod's item namespace, and adds
		// raw_cobalt as a material.
		Path tags = FMLPaths.GAMEDIR.get().resolve("datapacks/more_materials/data/everlastingtools/tags/item");
		Files.createDirectories(tags);
		Files.writeString(tags.resolve("tool_materials.json"), "{\"values\": [\"everlasting_tools:raw_cobalt\"]}");
		try {
			Game.get().reloadData();
			// With shift off this is the name plus the hint, and viewing it writes the config file
			// read next.
			assertEquals(2, tooltip(new ItemStack(EverlastingToolsModItems.RAW_COBALT.get())).size());
			JsonObject stats = JsonParser.parseString(Files.readString(Game.configFile("raw_cobalt"))).getAsJsonObject().getAsJsonObject("raw_cobalt");
			double efficiency = stats.get("efficiency").getAsDouble(), durability = stats.get("durability").getAsDouble(), damage = stats.get("damage").getAsDouble();
			// The stats are random, so only whole numbers inside each range are checked:
			// efficiency 1 to 10, durability 59 to 3200 and damage 10 to 20.
			assertTrue(efficiency >= 1 && efficiency <= 10 && efficiency % 1 == 0, "efficiency " + efficiency);
			assertTrue(durability >= 59 && durability <= 3200 && durability % 1 == 0, "durability " + durability);
			assertTrue(damage >= 10 && damage <= 20 && damage % 1 == 0, "damage " + damage);
		} finally {
			// The raw_cobalt config file is left behind; only the tag goes, and the reload drops
			// raw_cobalt from the materials again.
			Files.delete(tags.resolve("tool_materials.json"));
			Game.get().reloadData();
		}
	}

	@Test
	void partsToolsAndFusedMaterialShowTheirStats() {
		ItemStack head = withStats(EverlastingToolsModItems.PART_SWORD_HEAD.get(), "damage", 9, "efficiency", 8, "material", "titanium_ingot");
		ItemStack sword = withStats(EverlastingToolsModItems.CONSTRUCTED_SWORD.get(), "efficiency", 9.333, "damage", 8.5, "durability", 700, "total_durability", 1100.5,
				"name_part_1", "Titanium Handle Part", "name_part_2", "Gold Sword Head Part");
		ItemStack fused = withStats(EverlastingToolsModItems.FUSED_MATERIAL.get(), "efficiency", 10.5, "damage", 8.25, "durability", 806);
		assertEquals(List.of("Sword Head Part", "Press shift for more informations!"), tooltip(head));
		// The durability line shows even without shift, but only when "total_durability" is set,
		// as the last assert shows. The efficiency of 9.333 never appears.
		assertEquals(List.of("Constructed Sword", "Durability: 700/1100.5"), tooltip(sword));
		assertEquals(List.of("Fused Material", "Press shift for more informations!"), tooltip(fused));

		Screen.setShiftDown(true);
		// Each stat of a part is followed by its material, with underscores turned into spaces:
		// "titanium_ingot" becomes "titanium ingot".
		assertEquals(List.of("Sword Head Part", "Press shift for more informations!", " ", "Damage value: 9", "Material used: titanium ingot", " ", "Efficiency value: 8",
				"Material used: titanium ingot"), tooltip(head));
		assertEquals(List.of("Constructed Sword", "Durability: 700/1100.5", " ", "Damage value: 8.5", " ", "Part 1: Titanium Handle Part", "Part 2: Gold Sword Head Part"), tooltip(sword));
		assertEquals(List.of("Fused Material", "Press shift for more informations!", " ", "Efficiency value: 10.5", "Damage value: 8.25", "Durability value: 806"), tooltip(fused));
		assertEquals(List.of("Sword Head Part"), tooltip(new ItemStack(EverlastingToolsModItems.PART_SWORD_HEAD.get())));
		assertEquals(List.of("Constructed Sword"), tooltip(withStats(EverlastingToolsModItems.CONSTRUCTED_SWORD.get(), "efficiency", 9.333, "damage", 8.5, "durability", 700)));
	}

	private void holdAndTick(ItemStack stack) {
		player.getInventory().setItem(player.getInventory().selected, stack);
		// Both bases are set to 0.5 as markers, so after the tick a 0 or a 1 shows which value the
		// held item's handling wrote.
		player.getAttribute(Attributes.BLOCK_BREAK_SPEED).setBaseValue(0.5);
		player.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(0.5);
		Game.tick(1);
	}

	@Test
	void aWornDrillOrToolStopsBreakingBlocks() {
		holdAndTick(withStats(EverlastingToolsModItems.DRILL.get(), "durability", 1));
		// A drill with durability 1 counts as worn: break speed drops to 0 while attack damage is
		// left at the 0.5 marker.
		assertEquals(0, player.getAttribute(Attributes.BLOCK_BREAK_SPEED).getBaseValue());
		assertEquals(0.5, player.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue());
		for (Item tool : List.of(EverlastingToolsModItems.CONSTRUCTED_SWORD.get(), EverlastingToolsModItems.CONSTRUCTED_HOE.get())) {
			holdAndTick(withStats(tool, "durability", 0.5));
			assertEquals(0, player.getAttribute(Attributes.BLOCK_BREAK_SPEED).getBaseValue());
		}
		for (ItemStack other : List.of(new ItemStack(Items.IRON_INGOT), withStats(EverlastingToolsModItems.DRILL.get(), "durability", 40),
				withStats(EverlastingToolsModItems.CONSTRUCTED_AXE.get(), "durability", 40))) {
			holdAndTick(other);
			// The ingot and the tools at durability 40 reset both attributes to 1.
			assertEquals(1, player.getAttribute(Attributes.BLOCK_BREAK_SPEED).getBaseValue());
			assertEquals(1, player.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue());
		}
	}

	private boolean swings() {
		// The flag is cleared first, so the result reflects only this one swing packet.
		player.swinging = false;
		player.connection.handleAnimate(new ServerboundSwingPacket(InteractionHand.MAIN_HAND));
		return player.swinging;
	}

	private void action(ServerboundPlayerActionPacket.Action action) {
		player.connection.handlePlayerAction(new ServerboundPlayerActionPacket(action));
	}

	@Test
	void theDrillsSwingIsDroppedWhileMiningInSurvival() {
		player.getInventory().setItem(player.getInventory().selected, new ItemStack(EverlastingToolsModItems.DRILL.get()));
		action(ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK);
		assertFalse(swings());
		Game.tick(1);
		// The swing stays dropped across ticks for as long as mining goes on.
		assertFalse(swings());
		Game.tick(1);
		assertFalse(swings());
		action(ServerboundPlayerActionPacket.Action.STOP_DESTROY_BLOCK);
		assertTrue(swings());

		action(ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK);
		action(ServerboundPlayerActionPacket.Action.ABORT_DESTROY_BLOCK);
		assertFalse(swings());
		// After an abort the swing is still dropped at once and only returns two ticks later.
		Game.tick(2);
		assertTrue(swings());

		action(ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK);
		player.setGameMode(GameType.CREATIVE);
		// Creative mode lets the swing through even while mining is in progress, and so does
		// holding something other than the drill.
		assertTrue(swings());
		player.setGameMode(GameType.SURVIVAL);
		player.getInventory().setItem(player.getInventory().selected, new ItemStack(Items.IRON_INGOT));
		assertTrue(swings());
		// Mining is stopped so no mining state is carried into the next test.
		action(ServerboundPlayerActionPacket.Action.STOP_DESTROY_BLOCK);
	}
}
