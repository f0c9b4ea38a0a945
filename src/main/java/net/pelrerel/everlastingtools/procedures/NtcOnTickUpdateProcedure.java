/*
 * Runs one update pass for a block whose item handler hosts three crafting stations, keeping
 * working values in the block entity's persistent data. Slots 10 and 11, a material and a
 * blueprint, yield a part in slot 12 stamped with stats from the material's own custom data or
 * from a per-material JSON file under the game's config folder, paced by a counter that needs two
 * calls. Slots 0 to 8 feed a mixing recipe whose slot 9 result carries stats averaged over the
 * filled slots' JSON files. Slots 13 and 14 combine into a named tool in slot 15 with stats
 * derived from both parts.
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

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.pelrerel.everlastingtools.recipe.MaterialMixingRecipe;
import net.pelrerel.everlastingtools.recipe.NormalToolsIngredientsCraftingRecipe;
import net.pelrerel.everlastingtools.recipe.RecipeUtils;
import net.pelrerel.everlastingtools.recipe.ToolCraftingRecipe;

/**
 * Holds no fields: every value that must last between calls lives in the block entity's persistent
 * data or in the block's item handler, so each call re-reads both instead of caching anything.
 */
public class NtcOnTickUpdateProcedure {
	/**
	 * Runs the part station, then the mixer, then the tool station, each reading its slots fresh
	 * from the item handler. The method itself writes only slots 12, 9 and 15, so a result never
	 * moves into another station's inputs here. The position arrives as doubles and
	 * BlockPos.containing is applied on each access, so every lookup lands on the block that
	 * contains the point. Block-entity writes are made only when the level is not client side,
	 * while the output slots are written on whichever side calls.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Both files are reassigned before they are read: the first from slot 10's item name, the
		// second once per filled mixer slot.
		File material_config_file = new File("");
		File mixer_config = new File("");
		// Root object and material entry of the part station's JSON file; the block-entity stat
		// writes after the read take their three numbers from the entry.
		JsonObject main_json_object = new JsonObject();
		JsonObject main_json_subobject = new JsonObject();
		// Same pair for the mixer, shared by all nine slots in turn, so each slot's stat writes
		// read the entry parsed for that slot just before them.
		JsonObject mixer_main = new JsonObject();
		JsonObject mixer_sub = new JsonObject();
		// Number of filled mixer slots, used as the divisor for the fused stats; it stays 0 unless
		// one of the slot-layout branches below matches.
		double efficiency_durability_damage_calculator = 0;
		// Recipe result and the stamped copy that goes into slot 12; stats and the name are set on
		// the copy, not on the stack the recipe returned.
		ItemStack item_output_from_recipe = ItemStack.EMPTY;
		ItemStack item_output_final = ItemStack.EMPTY;
		// Mixer result and the copy that gets the averaged stats before it is put in slot 9.
		ItemStack fused_material_output = ItemStack.EMPTY;
		ItemStack fused_material_final = ItemStack.EMPTY;
		// Tool result and the copy that gets the tool stats and combined name before it is put in
		// slot 15.
		ItemStack tool_output = ItemStack.EMPTY;
		ItemStack final_tool_output = ItemStack.EMPTY;
		// material_name is the registry path of slot 10's item; Part_Name and original_name build
		// the part's name, and name_part_1, name_part_2 and original_final_name build the tool's
		// name.
		String material_name = "";
		String Part_Name = "";
		String original_name = "";
		String name_part_1 = "";
		String name_part_2 = "";
		String original_final_name = "";
		// The part station runs only when slot 10 holds something. An empty stack reports air as
		// its item, so comparing against Blocks.AIR.asItem() is how emptiness is tested throughout
		// this method.
		if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getItem() != Blocks.AIR.asItem()) {
			// Keeps only the path of the registry id: a key such as minecraft:iron_ingot becomes
			// iron_ingot, which names both the JSON file and the entry inside it.
			material_name = ("" + BuiltInRegistries.ITEM.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1");
			// Records the current material on the block entity so later code and later calls can
			// read the name back; sendBlockUpdated then reports the changed block data to the
			// level.
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// Stores the bare name and the file name side by side, e.g. iron_ingot and
				// iron_ingot.json.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putString("Material_Name", material_name);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putString("Material_File_Name", material_name + ".json");
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// The path is the game directory plus config/everlastingtools/tool_materials, joined
			// with the separator-prefixed file name, e.g. .../tool_materials/iron_ingot.json.
			material_config_file = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"), File.separator + material_name + ".json");
			// A material item that carries all three stats in its custom data, as the mixer's
			// output does once its stats are stamped below, uses those values and skips the JSON
			// file. A stat that is 0 or missing reads as 0, so one such value is enough to send
			// the item to the file lookup instead.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0) {
				// Copies the item's three stats onto the block entity, where the part stamping
				// reads them back.
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("efficiency", NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency"));
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("durability", NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability"));
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("damage", NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			} else if (MaterialsConfigProcedure.holdsMaterial(material_config_file)) {
				// Reads the whole file into one string, joining the lines without their line
				// breaks before it is parsed.
				try {
					BufferedReader bufferedReader = new BufferedReader(new FileReader(material_config_file));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						jsonstringbuilder.append(line);
					}
					bufferedReader.close();
					// The root object must hold an entry named after the material, and that entry
					// must hold numeric efficiency, durability and damage values that getAsDouble
					// can read.
					main_json_object = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
					main_json_subobject = main_json_object.get(material_name).getAsJsonObject();
					// Each stat is written back under its own key as a double and the root is
					// saved pretty-printed over the same file, so an integer such as 5 is stored
					// as 5.0 afterwards.
					main_json_subobject.addProperty("efficiency", main_json_subobject.get("efficiency").getAsDouble());
					main_json_subobject.addProperty("durability", main_json_subobject.get("durability").getAsDouble());
					main_json_subobject.addProperty("damage", main_json_subobject.get("damage").getAsDouble());
					try {
						FileWriter fileWriter = new FileWriter(material_config_file);
						fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(main_json_object));
						fileWriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				} catch (IOException e) {
					// A failed read also only prints a stack trace; control continues to the
					// block-entity writes that follow.
					e.printStackTrace();
				}
				// Stores the stats read from the file on the block entity, where the part stamping
				// reads them back.
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("efficiency", main_json_subobject.get("efficiency").getAsDouble());
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("durability", main_json_subobject.get("durability").getAsDouble());
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("damage", main_json_subobject.get("damage").getAsDouble());
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			} else if (!world.isClientSide() && world.getBlockEntity(BlockPos.containing(x, y, z)) != null) {
				// A material with neither stats nor a config file that holds them has stats of 0,
				// so the previous material's stats are not copied onto its part.
				for (String _stat : new String[]{"efficiency", "durability", "damage"})
					world.getBlockEntity(BlockPos.containing(x, y, z)).getPersistentData().putDouble(_stat, 0);
			}
			// Clear the output when exactly one of material/blueprint is a valid tagged item
			if (!((!NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().is(ItemTags.create(ResourceLocation.parse("everlastingtools:tool_materials"))))
				&& (!NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).copy().is(ItemTags.create(ResourceLocation.parse("everlastingtools:blueprints")))))
					^ (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().is(ItemTags.create(ResourceLocation.parse("everlastingtools:tool_materials")))
							&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).copy().is(ItemTags.create(ResourceLocation.parse("everlastingtools:blueprints"))))) {
				// Reached when exactly one of the two inputs carries its tag, e.g. a tagged
				// material beside an untagged item in slot 11. An air stack counts as empty, so
				// this empties the part output slot; the count of 1 does not change that.
				if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_itemHandlerModifiable.setStackInSlot(12, _setstack);
				}
			} else if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).copy().getItem() != Blocks.AIR.asItem()) {
				if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_itemHandlerModifiable.setStackInSlot(12, _setstack);
				}
			} else if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).copy().getItem() != Blocks.AIR.asItem()) {
				// Both input slots hold items. time_1 is rewritten to 1 on each such call, so it
				// acts as the fixed threshold that timer_1 is compared against.
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("time_1", 1);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				// A part is made only while slot 12 is empty, so a finished part must be taken out
				// before the next one. The exactly-one-tagged case was handled above, so a tagged
				// material in slot 10 here also means slot 11 holds a tagged blueprint.
				if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 12).copy().getItem() == Blocks.AIR.asItem()
						&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().is(ItemTags.create(ResourceLocation.parse("everlastingtools:tool_materials")))
						&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).copy().getItem() != Blocks.AIR.asItem()) {
					// timer_1 counts calls until it reaches time_1, which is set to 1 above, so
					// the part comes on the second call.
					if (NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "timer_1") >= NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "time_1")) {
						// Tries the part recipes in the order getRecipes returns them and takes
						// the twelve result of the first whose ten and eleven inputs validate
						// against the slots; with no match it returns an empty stack. The shrink
						// acts on the copy passed in, so the real slot 10 keeps its items.
						item_output_from_recipe = (new Object() {
							ItemStack getResult(ItemStack tenItemInput, ItemStack elevenItemInput) {
								ItemStack result = ItemStack.EMPTY;
								boolean recipeInputNotConsumed = true;
								for (NormalToolsIngredientsCraftingRecipe recipe : RecipeUtils.getRecipes(world, NormalToolsIngredientsCraftingRecipe.Type.INSTANCE)) {
									boolean _itemMatch = RecipeUtils.validate(tenItemInput, recipe.tenItemInput()) && RecipeUtils.validate(elevenItemInput, recipe.elevenItemInput());
									if (!_itemMatch)
										continue;
									result = recipe.getItemStackResult("twelve");
									if (recipeInputNotConsumed) {
										tenItemInput.shrink(RecipeUtils.amount(recipe.tenItemInput()));
										recipeInputNotConsumed = false;
									}
									break;
								}
								return result;
							}
						}.getResult(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).copy()))
								.copy();
						// Stamping happens on a copy of the recipe result, so the recipe's own
						// stack is left unchanged.
						item_output_final = item_output_from_recipe.copy();
						{
							// Each stat is read back from the block entity. On the server these
							// are the values written earlier in this call; on the client they are
							// whatever the block entity already holds, because those writes are
							// skipped there.
							final String _tagName = "efficiency";
							final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency");
							CustomData.update(DataComponents.CUSTOM_DATA, item_output_final, tag -> tag.putDouble(_tagName, _tagValue));
						}
						{
							final String _tagName = "damage";
							final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage");
							CustomData.update(DataComponents.CUSTOM_DATA, item_output_final, tag -> tag.putDouble(_tagName, _tagValue));
						}
						{
							final String _tagName = "durability";
							final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability");
							CustomData.update(DataComponents.CUSTOM_DATA, item_output_final, tag -> tag.putDouble(_tagName, _tagValue));
						}
						{
							// total_durability is set to the same value as durability, so both
							// keys start equal on a new part.
							final String _tagName = "total_durability";
							final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability");
							CustomData.update(DataComponents.CUSTOM_DATA, item_output_final, tag -> tag.putDouble(_tagName, _tagValue));
						}
						{
							// The material name stored here is what the tool station later reads
							// as final_name_part_1 or final_name_part_2 and compares with
							// fused_material to decide how many words of the part name to keep.
							final String _tagName = "material";
							final String _tagValue = NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "Material_Name");
							CustomData.update(DataComponents.CUSTOM_DATA, item_output_final, tag -> tag.putString(_tagName, _tagValue));
						}
						// Builds the name from two display names, which come wrapped in square
						// brackets. For example, [Iron Ingot] loses its ingot suffix to give
						// [Iron], and [Pickaxe Head Blueprint] becomes [Pickaxe Head Part]. Joined
						// with a space and with the brackets removed, these give Iron Pickaxe Head
						// Part.
						Part_Name = NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy().getDisplayName().getString().replace(" ingot", "").replace(" Ingot", "");
						original_name = NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).copy().getDisplayName().getString().replace(" Blueprint", " Part");
						item_output_final.set(DataComponents.CUSTOM_NAME, Component.literal((Part_Name + " " + original_name).replace("]", "").replace("[", "")));
						// The stack size comes from a second run of the same recipe lookup on
						// fresh copies of slots 10 and 11, so it equals the recipe's result count;
						// with no match the count is 0.
						if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
							ItemStack _setstack = item_output_final.copy();
							_setstack.setCount((new Object() {
								ItemStack getResult(ItemStack tenItemInput, ItemStack elevenItemInput) {
									ItemStack result = ItemStack.EMPTY;
									boolean recipeInputNotConsumed = true;
									for (NormalToolsIngredientsCraftingRecipe recipe : RecipeUtils.getRecipes(world, NormalToolsIngredientsCraftingRecipe.Type.INSTANCE)) {
										boolean _itemMatch = RecipeUtils.validate(tenItemInput, recipe.tenItemInput()) && RecipeUtils.validate(elevenItemInput, recipe.elevenItemInput());
										if (!_itemMatch)
											continue;
										result = recipe.getItemStackResult("twelve");
										if (recipeInputNotConsumed) {
											tenItemInput.shrink(RecipeUtils.amount(recipe.tenItemInput()));
											recipeInputNotConsumed = false;
										}
										break;
									}
									return result;
								}
							}.getResult(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).copy(),
									NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).copy())).getCount());
							_itemHandlerModifiable.setStackInSlot(12, _setstack);
						}
						// timer_1 returns to 0 after a part is produced, so the next part again
						// needs one counting call before it appears.
						if (!world.isClientSide()) {
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockEntity _blockEntity = world.getBlockEntity(_bp);
							BlockState _bs = world.getBlockState(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().putDouble("timer_1", 0);
							if (world instanceof Level _level)
								_level.sendBlockUpdated(_bp, _bs, _bs, 3);
						}
					} else {
						// Adds one to timer_1 and stores it. When no block entity exists the read
						// would give -1, but the write sits behind the same null check, so nothing
						// is stored then.
						if (!world.isClientSide()) {
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockEntity _blockEntity = world.getBlockEntity(_bp);
							BlockState _bs = world.getBlockState(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().putDouble("timer_1", (NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "timer_1") + 1));
							if (world instanceof Level _level)
								_level.sendBlockUpdated(_bp, _bs, _bs, 3);
						}
					}
				} else {
					// When slot 12 is occupied or slot 10 is not a tagged material, the counter
					// restarts from 0. Counting then begins again once the output is taken.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("timer_1", 0);
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
		}
		// The mixer stage runs only when some mixing recipe accepts slots 0 to 8 as they are, each
		// slot checked against its own position in the recipe. Recipes are tried in the order
		// getRecipes returns them, and the first match supplies the nine result.
		if ((new Object() {
			ItemStack getResult(ItemStack zeroItemInput, ItemStack oneItemInput, ItemStack twoItemInput, ItemStack threeItemInput, ItemStack fourItemInput, ItemStack fiveItemInput, ItemStack sixItemInput, ItemStack sevenItemInput, ItemStack eightItemInput) {
				ItemStack result = ItemStack.EMPTY;
				for (MaterialMixingRecipe recipe : RecipeUtils.getRecipes(world, MaterialMixingRecipe.Type.INSTANCE)) {
					boolean _itemMatch = RecipeUtils.validate(zeroItemInput, recipe.zeroItemInput()) && RecipeUtils.validate(oneItemInput, recipe.oneItemInput()) && RecipeUtils.validate(twoItemInput, recipe.twoItemInput())
							&& RecipeUtils.validate(threeItemInput, recipe.threeItemInput()) && RecipeUtils.validate(fourItemInput, recipe.fourItemInput()) && RecipeUtils.validate(fiveItemInput, recipe.fiveItemInput())
							&& RecipeUtils.validate(sixItemInput, recipe.sixItemInput()) && RecipeUtils.validate(sevenItemInput, recipe.sevenItemInput()) && RecipeUtils.validate(eightItemInput, recipe.eightItemInput());
					if (!_itemMatch)
						continue;
					result = recipe.getItemStackResult("nine");
					break;
				}
				return result;
			}
		}.getResult(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy(),
				NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy(),
				NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy(),
				NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy(),
				NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy())).getItem() != Blocks.AIR.asItem()) {
			// A slot emptied since an earlier mix must add nothing to the fused sums, so every slot's
			// stats are cleared before the filled slots write theirs below.
			if (!world.isClientSide() && world.getBlockEntity(BlockPos.containing(x, y, z)) != null)
				for (int _slot = 0; _slot < 9; _slot++)
					for (String _stat : new String[]{"efficiency_", "durability_", "damage_"})
						world.getBlockEntity(BlockPos.containing(x, y, z)).getPersistentData().putDouble(_stat + _slot, 0);
			// Slot 0 records its item's registry path and file name under keys ending in 0.
			// DecimalFormat with the pattern ##.## prints a whole number without decimals, so the
			// keys read file_name_0, material_0 and, below, efficiency_0, durability_0 and
			// damage_0.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() != Blocks.AIR.asItem()) {
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(0)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1")
								+ ".json");
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(0)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				// The file path is built from the name just stored on the block entity. On the
				// server that is the current slot item's name; on the client it is whatever name
				// the block entity already had.
				mixer_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"),
						File.separator + NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "file_name_" + new DecimalFormat("##.##").format(0)));
				// When the file holds the material, its stats become slot 0's share of the fused
				// sums; otherwise the else branch stores zeros.
				if (MaterialsConfigProcedure.holdsMaterial(mixer_config)) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(mixer_config));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						mixer_main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						// The entry is looked up under material_0, the registry path of the slot's
						// item, e.g. copper_ingot in copper_ingot.json.
						mixer_sub = mixer_main.get(NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "material_" + new DecimalFormat("##.##").format(0))).getAsJsonObject();
						// As in the part station, the three stats are written back as doubles and
						// the file is rewritten pretty-printed.
						mixer_sub.addProperty("efficiency", mixer_sub.get("efficiency").getAsDouble());
						mixer_sub.addProperty("durability", mixer_sub.get("durability").getAsDouble());
						mixer_sub.addProperty("damage", mixer_sub.get("damage").getAsDouble());
						try {
							FileWriter fileWriter = new FileWriter(mixer_config);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mixer_main));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Slot 0's stats go under efficiency_0, durability_0 and damage_0, which the
					// sums further down add together.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(0)), mixer_sub.get("efficiency").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(0)), mixer_sub.get("durability").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(0)), mixer_sub.get("damage").getAsDouble());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// A slot item without a config file that holds its stats adds 0 to every
					// fused sum, but still counts toward the divisor.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(0)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(0)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(0)), 0);
						// The stored names are blanked as well, so an item without a config file
						// leaves no name behind for this slot.
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(0)), "");
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(0)), "");
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
			// Slot 1 repeats the slot 0 steps under keys ending in 1. The shared mixer_config,
			// mixer_main and mixer_sub are reassigned here, so slot 1's stats come from the file
			// read for slot 1.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem() != Blocks.AIR.asItem()) {
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(1)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1")
								+ ".json");
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(1)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				// Built from file_name_1, the value written just above on the server side.
				mixer_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"),
						File.separator + NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "file_name_" + new DecimalFormat("##.##").format(1)));
				if (MaterialsConfigProcedure.holdsMaterial(mixer_config)) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(mixer_config));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						mixer_main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						// Looks up the entry named by material_1 in slot 1's file.
						mixer_sub = mixer_main.get(NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "material_" + new DecimalFormat("##.##").format(1))).getAsJsonObject();
						mixer_sub.addProperty("efficiency", mixer_sub.get("efficiency").getAsDouble());
						mixer_sub.addProperty("durability", mixer_sub.get("durability").getAsDouble());
						mixer_sub.addProperty("damage", mixer_sub.get("damage").getAsDouble());
						try {
							FileWriter fileWriter = new FileWriter(mixer_config);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mixer_main));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						// Slot 1's share of the sums: efficiency_1, durability_1 and damage_1.
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(1)), mixer_sub.get("efficiency").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(1)), mixer_sub.get("durability").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(1)), mixer_sub.get("damage").getAsDouble());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// With no config file for slot 1's item, its three stats stay 0 and its names
					// are blanked, yet the slot still counts in the divisor because only emptiness
					// is checked there.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(1)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(1)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(1)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(1)), "");
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(1)), "");
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
			// Slot 2 repeats the same steps under keys ending in 2; it adds to the sums only when
			// the recipe layout fills it.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem() != Blocks.AIR.asItem()) {
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(2)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1")
								+ ".json");
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(2)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				mixer_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"),
						File.separator + NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "file_name_" + new DecimalFormat("##.##").format(2)));
				// Each slot opens and rewrites its own file, so two slots holding the same
				// material read and rewrite the same file twice in one call.
				if (MaterialsConfigProcedure.holdsMaterial(mixer_config)) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(mixer_config));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						mixer_main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						mixer_sub = mixer_main.get(NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "material_" + new DecimalFormat("##.##").format(2))).getAsJsonObject();
						mixer_sub.addProperty("efficiency", mixer_sub.get("efficiency").getAsDouble());
						mixer_sub.addProperty("durability", mixer_sub.get("durability").getAsDouble());
						mixer_sub.addProperty("damage", mixer_sub.get("damage").getAsDouble());
						try {
							FileWriter fileWriter = new FileWriter(mixer_config);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mixer_main));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Slot 2's share of the sums: efficiency_2, durability_2 and damage_2.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(2)), mixer_sub.get("efficiency").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(2)), mixer_sub.get("durability").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(2)), mixer_sub.get("damage").getAsDouble());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// No config file for slot 2's item: zero stats and blank names.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(2)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(2)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(2)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(2)), "");
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(2)), "");
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
			// Slot 3 repeats the same steps under keys ending in 3.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem() != Blocks.AIR.asItem()) {
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(3)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1")
								+ ".json");
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(3)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				mixer_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"),
						File.separator + NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "file_name_" + new DecimalFormat("##.##").format(3)));
				// The stats come from the file only when it holds the material; otherwise the else
				// branch stores zeros.
				if (MaterialsConfigProcedure.holdsMaterial(mixer_config)) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(mixer_config));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						mixer_main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						mixer_sub = mixer_main.get(NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "material_" + new DecimalFormat("##.##").format(3))).getAsJsonObject();
						mixer_sub.addProperty("efficiency", mixer_sub.get("efficiency").getAsDouble());
						mixer_sub.addProperty("durability", mixer_sub.get("durability").getAsDouble());
						mixer_sub.addProperty("damage", mixer_sub.get("damage").getAsDouble());
						try {
							FileWriter fileWriter = new FileWriter(mixer_config);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mixer_main));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Slot 3's share of the sums: efficiency_3, durability_3 and damage_3.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(3)), mixer_sub.get("efficiency").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(3)), mixer_sub.get("durability").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(3)), mixer_sub.get("damage").getAsDouble());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// No config file for slot 3's item: zero stats and blank names.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(3)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(3)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(3)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(3)), "");
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(3)), "");
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
			// Slot 4 repeats the same steps under keys ending in 4.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem() != Blocks.AIR.asItem()) {
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(4)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1")
								+ ".json");
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(4)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				mixer_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"),
						File.separator + NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "file_name_" + new DecimalFormat("##.##").format(4)));
				if (MaterialsConfigProcedure.holdsMaterial(mixer_config)) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(mixer_config));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						mixer_main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						// Looks up the entry named by material_4 in slot 4's file.
						mixer_sub = mixer_main.get(NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "material_" + new DecimalFormat("##.##").format(4))).getAsJsonObject();
						mixer_sub.addProperty("efficiency", mixer_sub.get("efficiency").getAsDouble());
						mixer_sub.addProperty("durability", mixer_sub.get("durability").getAsDouble());
						mixer_sub.addProperty("damage", mixer_sub.get("damage").getAsDouble());
						try {
							FileWriter fileWriter = new FileWriter(mixer_config);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mixer_main));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Slot 4's share of the sums: efficiency_4, durability_4 and damage_4.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(4)), mixer_sub.get("efficiency").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(4)), mixer_sub.get("durability").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(4)), mixer_sub.get("damage").getAsDouble());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// No config file for slot 4's item: zero stats and blank names.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(4)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(4)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(4)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(4)), "");
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(4)), "");
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
			// Slot 5 repeats the same steps under keys ending in 5.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem() != Blocks.AIR.asItem()) {
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(5)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1")
								+ ".json");
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(5)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				mixer_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"),
						File.separator + NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "file_name_" + new DecimalFormat("##.##").format(5)));
				if (MaterialsConfigProcedure.holdsMaterial(mixer_config)) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(mixer_config));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						mixer_main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						// Looks up the entry named by material_5 in slot 5's file.
						mixer_sub = mixer_main.get(NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "material_" + new DecimalFormat("##.##").format(5))).getAsJsonObject();
						mixer_sub.addProperty("efficiency", mixer_sub.get("efficiency").getAsDouble());
						mixer_sub.addProperty("durability", mixer_sub.get("durability").getAsDouble());
						mixer_sub.addProperty("damage", mixer_sub.get("damage").getAsDouble());
						try {
							FileWriter fileWriter = new FileWriter(mixer_config);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mixer_main));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Slot 5's share of the sums: efficiency_5, durability_5 and damage_5.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(5)), mixer_sub.get("efficiency").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(5)), mixer_sub.get("durability").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(5)), mixer_sub.get("damage").getAsDouble());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// No config file for slot 5's item: zero stats and blank names.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(5)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(5)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(5)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(5)), "");
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(5)), "");
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
			// Slot 6 repeats the same steps under keys ending in 6.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem() != Blocks.AIR.asItem()) {
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(6)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1")
								+ ".json");
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(6)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				mixer_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"),
						File.separator + NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "file_name_" + new DecimalFormat("##.##").format(6)));
				if (MaterialsConfigProcedure.holdsMaterial(mixer_config)) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(mixer_config));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						mixer_main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						// Looks up the entry named by material_6 in slot 6's file.
						mixer_sub = mixer_main.get(NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "material_" + new DecimalFormat("##.##").format(6))).getAsJsonObject();
						mixer_sub.addProperty("efficiency", mixer_sub.get("efficiency").getAsDouble());
						mixer_sub.addProperty("durability", mixer_sub.get("durability").getAsDouble());
						mixer_sub.addProperty("damage", mixer_sub.get("damage").getAsDouble());
						try {
							FileWriter fileWriter = new FileWriter(mixer_config);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mixer_main));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Slot 6's share of the sums: efficiency_6, durability_6 and damage_6.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(6)), mixer_sub.get("efficiency").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(6)), mixer_sub.get("durability").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(6)), mixer_sub.get("damage").getAsDouble());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// No config file for slot 6's item: zero stats and blank names.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(6)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(6)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(6)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(6)), "");
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(6)), "");
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
			// Slot 7 repeats the same steps under keys ending in 7.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem() != Blocks.AIR.asItem()) {
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(7)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1")
								+ ".json");
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(7)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				mixer_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"),
						File.separator + NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "file_name_" + new DecimalFormat("##.##").format(7)));
				if (MaterialsConfigProcedure.holdsMaterial(mixer_config)) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(mixer_config));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						mixer_main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						// Looks up the entry named by material_7 in slot 7's file.
						mixer_sub = mixer_main.get(NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "material_" + new DecimalFormat("##.##").format(7))).getAsJsonObject();
						mixer_sub.addProperty("efficiency", mixer_sub.get("efficiency").getAsDouble());
						mixer_sub.addProperty("durability", mixer_sub.get("durability").getAsDouble());
						mixer_sub.addProperty("damage", mixer_sub.get("damage").getAsDouble());
						try {
							FileWriter fileWriter = new FileWriter(mixer_config);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mixer_main));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Slot 7's share of the sums: efficiency_7, durability_7 and damage_7.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(7)), mixer_sub.get("efficiency").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(7)), mixer_sub.get("durability").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(7)), mixer_sub.get("damage").getAsDouble());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// No config file for slot 7's item: zero stats and blank names.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(7)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(7)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(7)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(7)), "");
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(7)), "");
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
			// Slot 8, the last mixer input, repeats the same steps under keys ending in 8.
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem() != Blocks.AIR.asItem()) {
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(8)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1")
								+ ".json");
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(8)), (BuiltInRegistries.ITEM
								.getKey(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem()).toString()).replaceAll("^[^:]*:(.*)$", "$1"));
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				mixer_config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/everlastingtools/tool_materials/"),
						File.separator + NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "file_name_" + new DecimalFormat("##.##").format(8)));
				if (MaterialsConfigProcedure.holdsMaterial(mixer_config)) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(mixer_config));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						mixer_main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						// Looks up the entry named by material_8 in slot 8's file.
						mixer_sub = mixer_main.get(NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "material_" + new DecimalFormat("##.##").format(8))).getAsJsonObject();
						mixer_sub.addProperty("efficiency", mixer_sub.get("efficiency").getAsDouble());
						mixer_sub.addProperty("durability", mixer_sub.get("durability").getAsDouble());
						mixer_sub.addProperty("damage", mixer_sub.get("damage").getAsDouble());
						try {
							FileWriter fileWriter = new FileWriter(mixer_config);
							fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mixer_main));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Slot 8's share of the sums: efficiency_8, durability_8 and damage_8.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(8)), mixer_sub.get("efficiency").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(8)), mixer_sub.get("durability").getAsDouble());
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(8)), mixer_sub.get("damage").getAsDouble());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				} else {
					// No config file for slot 8's item: zero stats and blank names.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("efficiency_" + new DecimalFormat("##.##").format(8)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("durability_" + new DecimalFormat("##.##").format(8)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble(("damage_" + new DecimalFormat("##.##").format(8)), 0);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("file_name_" + new DecimalFormat("##.##").format(8)), "");
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString(("material_" + new DecimalFormat("##.##").format(8)), "");
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				}
			}
			// Divisor for the fused stats: number of mixer slots filled in order from slot 0
			if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem() == Blocks.AIR.asItem()) {
				// Slots 0 and 1 filled and slots 2 to 8 empty: two inputs. A layout with a gap,
				// such as slots 0 and 2 filled and slot 1 empty, matches none of these branches.
				efficiency_durability_damage_calculator = 2;
			} else if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem() == Blocks.AIR.asItem()) {
				// Slots 0 to 2 filled, the rest empty: three inputs.
				efficiency_durability_damage_calculator = 3;
			} else if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem() == Blocks.AIR.asItem()) {
				// Slots 0 to 3 filled, the rest empty: four inputs.
				efficiency_durability_damage_calculator = 4;
			} else if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem() == Blocks.AIR.asItem()) {
				// Slots 0 to 4 filled, the rest empty: five inputs.
				efficiency_durability_damage_calculator = 5;
			} else if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem() == Blocks.AIR.asItem()) {
				// Slots 0 to 5 filled, the rest empty: six inputs.
				efficiency_durability_damage_calculator = 6;
			} else if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem() == Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem() == Blocks.AIR.asItem()) {
				// Slots 0 to 6 filled, the rest empty: seven inputs.
				efficiency_durability_damage_calculator = 7;
			} else if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem() == Blocks.AIR.asItem()) {
				// Slots 0 to 7 filled, slot 8 empty: eight inputs.
				efficiency_durability_damage_calculator = 8;
			} else if (NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy().getItem() != Blocks.AIR.asItem()
					&& NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy().getItem() != Blocks.AIR.asItem()) {
				// All nine slots filled: nine inputs.
				efficiency_durability_damage_calculator = 9;
			}
			// Runs the same first-match mixing lookup as the check above, now to take the result
			// stack itself.
			fused_material_output = new Object() {
				ItemStack getResult(ItemStack zeroItemInput, ItemStack oneItemInput, ItemStack twoItemInput, ItemStack threeItemInput, ItemStack fourItemInput, ItemStack fiveItemInput, ItemStack sixItemInput, ItemStack sevenItemInput, ItemStack eightItemInput) {
					ItemStack result = ItemStack.EMPTY;
					for (MaterialMixingRecipe recipe : RecipeUtils.getRecipes(world, MaterialMixingRecipe.Type.INSTANCE)) {
						boolean _itemMatch = RecipeUtils.validate(zeroItemInput, recipe.zeroItemInput()) && RecipeUtils.validate(oneItemInput, recipe.oneItemInput()) && RecipeUtils.validate(twoItemInput, recipe.twoItemInput())
								&& RecipeUtils.validate(threeItemInput, recipe.threeItemInput()) && RecipeUtils.validate(fourItemInput, recipe.fourItemInput()) && RecipeUtils.validate(fiveItemInput, recipe.fiveItemInput())
								&& RecipeUtils.validate(sixItemInput, recipe.sixItemInput()) && RecipeUtils.validate(sevenItemInput, recipe.sevenItemInput()) && RecipeUtils.validate(eightItemInput, recipe.eightItemInput());
						if (!_itemMatch)
							continue;
						result = recipe.getItemStackResult("nine");
						break;
					}
					return result;
				}
			}.getResult(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy(),
					NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy(),
					NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy(),
					NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy(),
					NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy()).copy();
			// Stats are stamped on a copy, leaving the recipe's own result untouched.
			fused_material_final = fused_material_output.copy();
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// Sums the nine per-slot values written above. The values of empty slots were
				// cleared first, so empty slots contribute nothing.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("fused_material_efficiency",
							NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_" + new DecimalFormat("##.##").format(0))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_" + new DecimalFormat("##.##").format(1))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_" + new DecimalFormat("##.##").format(2))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_" + new DecimalFormat("##.##").format(3))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_" + new DecimalFormat("##.##").format(4))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_" + new DecimalFormat("##.##").format(5))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_" + new DecimalFormat("##.##").format(6))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_" + new DecimalFormat("##.##").format(7))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_" + new DecimalFormat("##.##").format(8)));
				// Durability sum over the nine slots, built the same way as the efficiency sum.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("fused_material_durability",
							NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_" + new DecimalFormat("##.##").format(0))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_" + new DecimalFormat("##.##").format(1))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_" + new DecimalFormat("##.##").format(2))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_" + new DecimalFormat("##.##").format(3))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_" + new DecimalFormat("##.##").format(4))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_" + new DecimalFormat("##.##").format(5))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_" + new DecimalFormat("##.##").format(6))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_" + new DecimalFormat("##.##").format(7))
									+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_" + new DecimalFormat("##.##").format(8)));
				// Damage sum over the nine slots.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("fused_material_damage", NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_" + new DecimalFormat("##.##").format(0))
							+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_" + new DecimalFormat("##.##").format(1))
							+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_" + new DecimalFormat("##.##").format(2))
							+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_" + new DecimalFormat("##.##").format(3))
							+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_" + new DecimalFormat("##.##").format(4))
							+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_" + new DecimalFormat("##.##").format(5))
							+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_" + new DecimalFormat("##.##").format(6))
							+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_" + new DecimalFormat("##.##").format(7))
							+ NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_" + new DecimalFormat("##.##").format(8)));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			{
				final String _tagName = "efficiency";
				// Efficiency and damage are divided by n / 1.5, not by n, so they end up 1.5 times
				// the plain average. Example with two slots of efficiency 6 and 4: the sum 10
				// divided by 2 / 1.5 ≈ 1.333 gives 7.5. With three slots the divisor is 3 / 1.5 =
				// 2, so the result is half the sum.
				final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "fused_material_efficiency") / (efficiency_durability_damage_calculator / 1.5);
				CustomData.update(DataComponents.CUSTOM_DATA, fused_material_final, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "durability";
				// Durability is the plain average: two slots of 300 and 100 give 400 / 2 = 200.
				final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "fused_material_durability") / efficiency_durability_damage_calculator;
				CustomData.update(DataComponents.CUSTOM_DATA, fused_material_final, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "damage";
				// Same scaling as efficiency: damage 3 and 2 over two slots give 5 / (2 / 1.5) =
				// 3.75.
				final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "fused_material_damage") / (efficiency_durability_damage_calculator / 1.5);
				CustomData.update(DataComponents.CUSTOM_DATA, fused_material_final, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The fused stack goes into slot 9 with its size taken from a third run of the mixing
			// lookup, i.e. the recipe's result count.
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				ItemStack _setstack = fused_material_final.copy();
				_setstack.setCount((new Object() {
					ItemStack getResult(ItemStack zeroItemInput, ItemStack oneItemInput, ItemStack twoItemInput, ItemStack threeItemInput, ItemStack fourItemInput, ItemStack fiveItemInput, ItemStack sixItemInput, ItemStack sevenItemInput, ItemStack eightItemInput) {
						ItemStack result = ItemStack.EMPTY;
						for (MaterialMixingRecipe recipe : RecipeUtils.getRecipes(world, MaterialMixingRecipe.Type.INSTANCE)) {
							boolean _itemMatch = RecipeUtils.validate(zeroItemInput, recipe.zeroItemInput()) && RecipeUtils.validate(oneItemInput, recipe.oneItemInput()) && RecipeUtils.validate(twoItemInput, recipe.twoItemInput())
									&& RecipeUtils.validate(threeItemInput, recipe.threeItemInput()) && RecipeUtils.validate(fourItemInput, recipe.fourItemInput()) && RecipeUtils.validate(fiveItemInput, recipe.fiveItemInput())
									&& RecipeUtils.validate(sixItemInput, recipe.sixItemInput()) && RecipeUtils.validate(sevenItemInput, recipe.sevenItemInput()) && RecipeUtils.validate(eightItemInput, recipe.eightItemInput());
							if (!_itemMatch)
								continue;
							result = recipe.getItemStackResult("nine");
							break;
						}
						return result;
					}
				}.getResult(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy(),
						NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy(),
						NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy(),
						NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 5).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 6).copy(),
						NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 7).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 8).copy())).getCount());
				_itemHandlerModifiable.setStackInSlot(9, _setstack);
			}
		} else {
			// With no mixing match the fused output slot is emptied, so taking away an ingredient
			// also removes the offered result.
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_itemHandlerModifiable.setStackInSlot(9, _setstack);
			}
		}
		// The tool stage runs only when some tool recipe accepts the parts in slots 13 and 14; the
		// first match by getRecipes order supplies the fifteen result.
		if ((new Object() {
			ItemStack getResult(ItemStack thirteenItemInput, ItemStack fourteenItemInput) {
				ItemStack result = ItemStack.EMPTY;
				for (ToolCraftingRecipe recipe : RecipeUtils.getRecipes(world, ToolCraftingRecipe.Type.INSTANCE)) {
					boolean _itemMatch = RecipeUtils.validate(thirteenItemInput, recipe.thirteenItemInput()) && RecipeUtils.validate(fourteenItemInput, recipe.fourteenItemInput());
					if (!_itemMatch)
						continue;
					result = recipe.getItemStackResult("fifteen");
					break;
				}
				return result;
			}
		}.getResult(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 13).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 14).copy())).getItem() != Blocks.AIR
				.asItem()) {
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// Each tool stat is the sum of the two parts' custom-data values divided by 1.5.
				// Example: part efficiencies 7.5 and 4.5 give 12 / 1.5 = 8, and durabilities 200
				// and 100 give 300 / 1.5 = 200. A part lacking a key contributes 0.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("efficiency_tool",
							(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 13).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency")
									+ NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 14).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency"))
									/ 1.5);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("durability_tool",
							(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 13).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")
									+ NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 14).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability"))
									/ 1.5);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("damage_tool",
							(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 13).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage")
									+ NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 14).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage"))
									/ 1.5);
				// The parts' display names, still in square brackets, are kept for building the
				// tool name below.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putString("part_1_display_name", NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 13).copy().getDisplayName().getString());
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putString("part_2_display_name", NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 14).copy().getDisplayName().getString());
				// The material tag each part got at the part station; the name logic below
				// compares it with fused_material.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putString("final_name_part_1",
							NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 13).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("material"));
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putString("final_name_part_2",
							NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 14).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("material"));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// Takes the recipe result itself through the same first-match lookup used in the check
			// above.
			tool_output = new Object() {
				ItemStack getResult(ItemStack thirteenItemInput, ItemStack fourteenItemInput) {
					ItemStack result = ItemStack.EMPTY;
					for (ToolCraftingRecipe recipe : RecipeUtils.getRecipes(world, ToolCraftingRecipe.Type.INSTANCE)) {
						boolean _itemMatch = RecipeUtils.validate(thirteenItemInput, recipe.thirteenItemInput()) && RecipeUtils.validate(fourteenItemInput, recipe.fourteenItemInput());
						if (!_itemMatch)
							continue;
						result = recipe.getItemStackResult("fifteen");
						break;
					}
					return result;
				}
			}
					.getResult(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 13).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 14).copy())
					.copy();
			// Stats and name go onto a copy of the recipe's result.
			final_tool_output = tool_output.copy();
			{
				final String _tagName = "efficiency";
				final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "efficiency_tool");
				CustomData.update(DataComponents.CUSTOM_DATA, final_tool_output, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "durability";
				final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_tool");
				CustomData.update(DataComponents.CUSTOM_DATA, final_tool_output, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "damage";
				final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "damage_tool");
				CustomData.update(DataComponents.CUSTOM_DATA, final_tool_output, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				// As on parts, total_durability starts equal to durability.
				final String _tagName = "total_durability";
				final double _tagValue = NtcOnTickUpdateProcedure.getBlockNBTNumber(world, BlockPos.containing(x, y, z), "durability_tool");
				CustomData.update(DataComponents.CUSTOM_DATA, final_tool_output, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "name_part_1";
				// Square brackets are removed so the words can be split cleanly: [Iron Pickaxe
				// Head Part] becomes Iron Pickaxe Head Part.
				final String _tagValue = NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "part_1_display_name").replace("]", "").replace("[", "");
				CustomData.update(DataComponents.CUSTOM_DATA, final_tool_output, tag -> tag.putString(_tagName, _tagValue));
			}
			{
				final String _tagName = "name_part_2";
				final String _tagValue = NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "part_2_display_name").replace("]", "").replace("[", "");
				CustomData.update(DataComponents.CUSTOM_DATA, final_tool_output, tag -> tag.putString(_tagName, _tagValue));
			}
			// A part made from fused_material keeps the first two words of its name, e.g. Red
			// Alloy Axe Head Part gives Red Alloy. The pattern needs two words followed by
			// anything; a name with fewer words is kept whole.
			if (NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "final_name_part_1").equals("fused_material")) {
				name_part_1 = final_tool_output.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_1").replaceAll("^(\\S+\\s+\\S+).*", "$1");
			} else {
				// Any other part keeps its first word: Iron Pickaxe Head Part gives Iron. A name
				// without whitespace does not match and stays as it is.
				name_part_1 = final_tool_output.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_1").replaceAll("^(\\S+)\\s.*", "$1");
			}
			// Same word choice for the second part, based on final_name_part_2.
			if (NtcOnTickUpdateProcedure.getBlockNBTString(world, BlockPos.containing(x, y, z), "final_name_part_2").equals("fused_material")) {
				name_part_2 = final_tool_output.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_2").replaceAll("^(\\S+\\s+\\S+).*", "$1");
			} else {
				name_part_2 = final_tool_output.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_2").replaceAll("^(\\S+)\\s.*", "$1");
			}
			// The base tool name is the recipe result's display name without brackets and without
			// the word Constructed, e.g. [Constructed Pickaxe] gives Pickaxe.
			original_final_name = new Object() {
				ItemStack getResult(ItemStack thirteenItemInput, ItemStack fourteenItemInput) {
					ItemStack result = ItemStack.EMPTY;
					for (ToolCraftingRecipe recipe : RecipeUtils.getRecipes(world, ToolCraftingRecipe.Type.INSTANCE)) {
						boolean _itemMatch = RecipeUtils.validate(thirteenItemInput, recipe.thirteenItemInput()) && RecipeUtils.validate(fourteenItemInput, recipe.fourteenItemInput());
						if (!_itemMatch)
							continue;
						result = recipe.getItemStackResult("fifteen");
						break;
					}
					return result;
				}
			}
					.getResult(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 13).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 14).copy()).getDisplayName()
							.getString().replace("]", "").replace("[", "").replace("Constructed ", "");
			// Matching prefixes are written once, as in Iron Pickaxe; different ones are joined
			// with and, as in Iron and Gold Pickaxe.
			if (name_part_1.equals(name_part_2)) {
				final_tool_output.set(DataComponents.CUSTOM_NAME, Component.literal(name_part_1 + " " + original_final_name));
			} else {
				final_tool_output.set(DataComponents.CUSTOM_NAME, Component.literal(name_part_1 + " and " + name_part_2 + " " + original_final_name));
			}
			// The named tool goes into slot 15 with its size taken from a fourth run of the tool
			// lookup, i.e. the recipe's result count.
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				ItemStack _setstack = final_tool_output.copy();
				_setstack.setCount((new Object() {
					ItemStack getResult(ItemStack thirteenItemInput, ItemStack fourteenItemInput) {
						ItemStack result = ItemStack.EMPTY;
						for (ToolCraftingRecipe recipe : RecipeUtils.getRecipes(world, ToolCraftingRecipe.Type.INSTANCE)) {
							boolean _itemMatch = RecipeUtils.validate(thirteenItemInput, recipe.thirteenItemInput()) && RecipeUtils.validate(fourteenItemInput, recipe.fourteenItemInput());
							if (!_itemMatch)
								continue;
							result = recipe.getItemStackResult("fifteen");
							break;
						}
						return result;
					}
				}.getResult(NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 13).copy(), NtcOnTickUpdateProcedure.itemFromBlockInventory(world, BlockPos.containing(x, y, z), 14).copy()))
						.getCount());
				_itemHandlerModifiable.setStackInSlot(15, _setstack);
			}
		} else {
			// With no tool match the tool output slot is emptied.
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_itemHandlerModifiable.setStackInSlot(15, _setstack);
			}
		}
	}

	/**
	 * Returns the stack in the given slot of the block's item handler at pos, or an empty stack
	 * when the level has no such handler. The stack comes straight from the handler, so callers
	 * here call copy() before changing or shrinking it.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slotid) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(slotid);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Reads a number from the block entity's persistent data. A missing key reads as 0, and -1 is
	 * returned only when no block entity exists at pos.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}

	/**
	 * Reads a string from the block entity's persistent data. A missing key and a missing block
	 * entity both give an empty string, which the file-path and name code above then uses as it
	 * is.
	 */
	private static String getBlockNBTString(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getString(tag);
		return "";
	}
}
