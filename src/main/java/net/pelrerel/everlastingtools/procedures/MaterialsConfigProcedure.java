/*
 * Adds material stats to item tooltips on the client. For items in the
 * everlastingtools:tool_materials tag, except the fused material, it keeps one JSON file per item
 * under config/everlastingtools/tool_materials in the game directory. A missing or empty file is
 * written with built-in defaults, or random ones for unlisted items. A file whose object is keyed
 * by the item name is read, rewritten, and its efficiency, durability and damage are copied into
 * the custom data of a copy of the hovered stack. With shift held, the tooltip shows those three
 * values from that copy, and holdsMaterial decides whether the read path runs.
 */
package net.pelrerel.everlastingtools.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.pelrerel.everlastingtools.init.EverlastingToolsModItems;
import net.pelrerel.everlastingtools.world.inventory.MiningToolForgingTableGUIMenu;
import net.pelrerel.everlastingtools.world.inventory.NormalToolsCrafterGUIMenu;

@EventBusSubscriber(Dist.CLIENT)
public class MaterialsConfigProcedure {
	/**
	 * The subscriber and this method are both limited to the client dist, which
	 * Screen.hasShiftDown below needs.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The tooltip's player can be null, and then the guard in execute ends the call.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event. The event is never read, so this behaves the
	 * same as the handler.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		String material_name = "";
		File material_config_file = new File("");
		JsonObject material_main_object = new JsonObject();
		JsonObject material_sub_object = new JsonObject();
		ItemStack material = ItemStack.EMPTY;
		// While either crafting menu is open, the whole tooltip change is skipped, hint line
		// included. A non-player entity passes both negated checks.
		if ((!(entity instanceof Player _plr6 && _plr6.containerMenu instanceof MiningToolForgingTableGUIMenu)) && (!(entity instanceof Player _plr9 && _plr9.containerMenu instanceof NormalToolsCrafterGUIMenu))) {
			// All work happens on this copy. The stats written below go onto it, and the shift
			// rows read them back from it rather than from the hovered stack.
			material = itemstack.copy();
			if (material.is(ItemTags.create(ResourceLocation.parse("everlastingtools:tool_materials"))) && material.getItem() != EverlastingToolsModItems.FUSED_MATERIAL.get()) {
				// The regex drops the namespace, so "minecraft:iron_ingot" gives "iron_ingot".
				// Items from different namespaces with the same path therefore share one file.
				material_name = BuiltInRegistries.ITEM.getKey(material.getItem()).toString().replaceAll("^[^:]*:(.*)$", "$1");
				// Inserting at index 1 needs at least one existing line, such as the item name.
				// The hint is added on every hover of a tagged item, with or without shift.
				tooltip.add(1, Component.literal("Press shift for more informations! [Everlasting Tools]"));
				// The path resolves to the game directory plus
				// config/everlastingtools/tool_materials/<name>.json. The child part's leading
				// separator just joins it to the parent.
				material_config_file = new File(FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/", File.separator + material_name + ".json");
				// Creating the file does not copy its values onto the stack. On this call the
				// shift rows show 0, or whatever the stack already held, and the file is read from
				// the next tooltip event on. A file left empty by a failed write is written again.
				if (!material_config_file.exists() || material_config_file.length() == 0) {
					try {
						// mkdirs creates the config folders on first use. Without them
						// createNewFile throws, only a stack trace is printed, and the FileWriter
						// below then fails the same way.
						material_config_file.getParentFile().mkdirs();
						material_config_file.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					// The sub-object is added before it is filled. Gson keeps it by reference, so
					// the properties added afterwards still end up in the written file.
					material_main_object.add(material_name, material_sub_object);
					// These are built-in defaults for known materials. An item that matches none
					// of them falls to the random branch.
					if (material.getItem() == Items.COPPER_INGOT) {
						material_sub_object.addProperty("efficiency", 4);
						material_sub_object.addProperty("durability", 192);
						material_sub_object.addProperty("damage", 5);
					} else if (material.getItem() == Items.GOLD_INGOT) {
						material_sub_object.addProperty("efficiency", 6);
						material_sub_object.addProperty("durability", 51);
						material_sub_object.addProperty("damage", 4);
					} else if (material.getItem() == Items.IRON_INGOT) {
						material_sub_object.addProperty("efficiency", 5);
						material_sub_object.addProperty("durability", 250);
						material_sub_object.addProperty("damage", 6);
					} else if (material.getItem() == Items.EMERALD) {
						material_sub_object.addProperty("efficiency", 7);
						material_sub_object.addProperty("durability", 1111);
						material_sub_object.addProperty("damage", 7);
					} else if (material.getItem() == Items.DIAMOND) {
						material_sub_object.addProperty("efficiency", 8);
						material_sub_object.addProperty("durability", 1561);
						material_sub_object.addProperty("damage", 7);
					} else if (material.getItem() == Items.NETHERITE_INGOT) {
						material_sub_object.addProperty("efficiency", 9);
						material_sub_object.addProperty("durability", 3200);
						material_sub_object.addProperty("damage", 8);
					} else if (material.getItem() == Blocks.HEAVY_CORE.asItem()) {
						material_sub_object.addProperty("efficiency", 9);
						material_sub_object.addProperty("durability", 5120);
						material_sub_object.addProperty("damage", 10);
					} else if (material.getItem() == Items.AMETHYST_SHARD) {
						material_sub_object.addProperty("efficiency", 6);
						material_sub_object.addProperty("durability", 320);
						material_sub_object.addProperty("damage", 6);
					} else if (material.getItem() == Items.QUARTZ) {
						material_sub_object.addProperty("efficiency", 4);
						material_sub_object.addProperty("durability", 130);
						material_sub_object.addProperty("damage", 8.5);
					} else if (material.getItem() == EverlastingToolsModItems.TITANIUM_INGOT.get()) {
						material_sub_object.addProperty("efficiency", 8);
						material_sub_object.addProperty("durability", 1600);
						material_sub_object.addProperty("damage", 9);
					} else if (material.getItem() == EverlastingToolsModItems.COBALT_INGOT.get()) {
						material_sub_object.addProperty("efficiency", 7);
						material_sub_object.addProperty("durability", 1000);
						material_sub_object.addProperty("damage", 8);
					} else if (material.getItem() == EverlastingToolsModItems.TUNGSTEN_INGOT.get()) {
						material_sub_object.addProperty("efficiency", 9);
						material_sub_object.addProperty("durability", 2000);
						material_sub_object.addProperty("damage", 10);
					} else if (material.getItem() == EverlastingToolsModItems.NICKEL_INGOT.get()) {
						material_sub_object.addProperty("efficiency", 6);
						material_sub_object.addProperty("durability", 350);
						material_sub_object.addProperty("damage", 6);
					} else if (material.getItem() == EverlastingToolsModItems.LEAD_INGOT.get()) {
						material_sub_object.addProperty("efficiency", 4);
						material_sub_object.addProperty("durability", 265);
						material_sub_object.addProperty("damage", 5);
					} else if (material.getItem() == EverlastingToolsModItems.PLATINUM_INGOT.get()) {
						material_sub_object.addProperty("efficiency", 8);
						material_sub_object.addProperty("durability", 800);
						material_sub_object.addProperty("damage", 7.5);
					} else if (material.getItem() == EverlastingToolsModItems.ZINC_INGOT.get()) {
						material_sub_object.addProperty("efficiency", 5);
						material_sub_object.addProperty("durability", 300);
						material_sub_object.addProperty("damage", 6.25);
					} else if (material.getItem() == EverlastingToolsModItems.SILVER_INGOT.get()) {
						material_sub_object.addProperty("efficiency", 6);
						material_sub_object.addProperty("durability", 65);
						material_sub_object.addProperty("damage", 4.5);
					} else {
						// Mth.nextInt includes both ends, so an unlisted material gets efficiency
						// 1 to 10, durability 59 to 3200 and damage 10 to 20. The values stay
						// fixed once they are written to the file.
						material_sub_object.addProperty("efficiency", Mth.nextInt(RandomSource.create(), 1, 10));
						material_sub_object.addProperty("durability", Mth.nextInt(RandomSource.create(), 59, 3200));
						material_sub_object.addProperty("damage", Mth.nextInt(RandomSource.create(), 10, 20));
					}
					try {
						FileWriter fileWriter = new FileWriter(material_config_file);
						// This writes, for example, {"iron_ingot": {"efficiency": 5, "durability":
						// 250, "damage": 6}}, pretty-printed. FileWriter replaces any earlier
						// content.
						fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(material_main_object));
						fileWriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				} else if (MaterialsConfigProcedure.holdsMaterial(material_config_file)) {
					try {
						// The whole file is read into one string. Line breaks are dropped, which
						// JSON parsing does not need.
						BufferedReader bufferedReader = new BufferedReader(new FileReader(material_config_file));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						// The file holds a JSON object whose key equals the file name without
						// ".json". It must have numeric efficiency, durability and damage. Only
						// IOException is caught, so a missing or non-numeric entry throws out of
						// the handler.
						material_main_object = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						material_sub_object = material_main_object.get(material_config_file.getName().replace(".json", "")).getAsJsonObject();
						// Writing each value back as a double normalizes the file, so 250 is saved
						// as 250.0 and a numeric string such as "250" becomes a number.
						material_sub_object.addProperty("efficiency", material_sub_object.get("efficiency").getAsDouble());
						material_sub_object.addProperty("durability", material_sub_object.get("durability").getAsDouble());
						material_sub_object.addProperty("damage", material_sub_object.get("damage").getAsDouble());
						try {
							// The file is rewritten on every tooltip event that reaches this
							// branch, not only when a value changed.
							FileWriter fileWriter = new FileWriter(material_config_file);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(material_main_object));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (material_config_file.getName().replace(".json", "").equals(material_name)) {
						{
							String _setval = "efficiency";
							double _setnumval = material_sub_object.get("efficiency").getAsDouble();
							// CustomData.update writes into the copy's custom data tag. Each value
							// is stored as a double under the same key the file uses, and the
							// shift rows read it back under that key.
							CustomData.update(DataComponents.CUSTOM_DATA, material, tag -> tag.putDouble(_setval, _setnumval));
						}
						{
							String _setval = "durability";
							double _setnumval = material_sub_object.get("durability").getAsDouble();
							CustomData.update(DataComponents.CUSTOM_DATA, material, tag -> tag.putDouble(_setval, _setnumval));
						}
						{
							String _setval = "damage";
							double _setnumval = material_sub_object.get("damage").getAsDouble();
							CustomData.update(DataComponents.CUSTOM_DATA, material, tag -> tag.putDouble(_setval, _setnumval));
						}
					}
				}
				// The shift rows go at fixed indices 2 to 7, right after the hint at 1, and push
				// later tooltip lines down.
				if (Screen.hasShiftDown() && (!(entity instanceof Player _plr99 && _plr99.containerMenu instanceof MiningToolForgingTableGUIMenu))) {
					tooltip.add(2, Component.literal(" "));
					// DecimalFormat "##.##" keeps at most two decimals and drops trailing zeros,
					// so 250.0 shows as "250", 6.25 as "6.25" and 3200 as "3200". A missing key
					// reads as 0.
					tooltip.add(3, Component.literal("Efficiency value (x1.8): " + new DecimalFormat("##.##").format(material.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency"))));
					tooltip.add(4, Component.literal("Durability value (x1.6): " + new DecimalFormat("##.##").format(material.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability"))));
					tooltip.add(5, Component.literal("Damage value (x1.2): " + new DecimalFormat("##.##").format(material.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage"))));
					tooltip.add(6, Component.literal(" "));
					tooltip.add(7, Component.literal("More materials under tag: $everlastingtools:tool_materials"));
				}
			}
		}
	}

	/**
	 * Whether a material's config file holds the object its stats are read from, keyed by the file
	 * name without ".json". A missing or empty file, or one keyed under another name, does not.
	 */
	public static boolean holdsMaterial(File material_config_file) {
		// try-with-resources closes the reader whatever the outcome, and Gson parses straight from
		// the stream.
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader(material_config_file))) {
			JsonObject _json = new Gson().fromJson(bufferedReader, JsonObject.class);
			// For example, iron_ingot.json holding {"iron_ingot": {...}} gives true. A file
			// holding {"gold_ingot": {...}}, or one whose key maps to a number, gives false, and
			// an empty file parses to null.
			return _json != null && _json.get(material_config_file.getName().replace(".json", "")) instanceof JsonObject;
		} catch (IOException e) {
			// An unreadable or vanished file counts as not holding the material, so the caller
			// skips the read path.
			return false;
		}
	}
}
