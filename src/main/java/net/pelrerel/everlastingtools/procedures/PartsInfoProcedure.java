/*
 * Adds extra tooltip lines on the client for the mod's tool parts, fused material and assembled
 * tools, reading the numbers and material names stored in each stack's custom data. The tooltip
 * event handler passes the event's entity, stack and line list to the private worker, and the
 * public overload reaches the same worker without an event. The worker stops early when either
 * crafting menu is open. Otherwise it takes the first branch whose item matches and whose required
 * stat values are nonzero, and inserts its lines just below the item name. Holding shift adds the
 * detailed block; without it only a hint or a durability line appears.
 */
package net.pelrerel.everlastingtools.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.pelrerel.everlastingtools.init.EverlastingToolsModItems;
import net.pelrerel.everlastingtools.world.inventory.MiningToolForgingTableGUIMenu;
import net.pelrerel.everlastingtools.world.inventory.NormalToolsCrafterGUIMenu;

/**
 * Registered for the client distribution only, so this handler is never subscribed on a dedicated
 * server, where Screen and shift-key state are not available.
 */
@EventBusSubscriber(Dist.CLIENT)
public class PartsInfoProcedure {
	/**
	 * Runs each time a tooltip is built for a stack. The entity from the event goes to the worker
	 * as is, and the worker treats a null entity as a reason to add nothing.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that hold no event object. It behaves the same as the event path
	 * because the worker never reads its event parameter.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	/**
	 * Worker shared by both entry points. Each branch compares the stack's item to a template
	 * stack and reads doubles from the stack's custom data. A missing key reads as 0, so a nonzero
	 * test means the value was written and is not zero; stacks lacking the values get no extra
	 * lines.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// With a null list there is nowhere to write, and a null entity is handled as no player,
		// so both cases leave the tooltip as it is.
		if (entity == null || tooltip == null)
			return;
		// Template stacks, one per mod item, are assigned below. Only their item is ever used, for
		// identity comparisons against the hovered stack.
		ItemStack part_gear = ItemStack.EMPTY;
		ItemStack part_case = ItemStack.EMPTY;
		ItemStack part_drill = ItemStack.EMPTY;
		ItemStack tool = ItemStack.EMPTY;
		ItemStack part_tool_rod = ItemStack.EMPTY;
		ItemStack part_sword_head = ItemStack.EMPTY;
		ItemStack part_pickaxe_head = ItemStack.EMPTY;
		ItemStack part_axe_head = ItemStack.EMPTY;
		ItemStack part_shovel_head = ItemStack.EMPTY;
		ItemStack part_hoe_head = ItemStack.EMPTY;
		ItemStack fused_material = ItemStack.EMPTY;
		ItemStack sword = ItemStack.EMPTY;
		ItemStack pickaxe = ItemStack.EMPTY;
		ItemStack axe = ItemStack.EMPTY;
		ItemStack shovel = ItemStack.EMPTY;
		ItemStack hoe = ItemStack.EMPTY;
		// No part info while one of the crafting menus is open
		if ((entity instanceof Player _player && _player.containerMenu instanceof MiningToolForgingTableGUIMenu) || (entity instanceof Player _player2 && _player2.containerMenu instanceof NormalToolsCrafterGUIMenu)) {
			// Returning here leaves only the lines that were already in the list while either of
			// those menus is open.
			return;
		}
		part_gear = new ItemStack(EverlastingToolsModItems.PART_GEAR.get()).copy();
		part_drill = new ItemStack(EverlastingToolsModItems.PART_DRILL.get()).copy();
		part_case = new ItemStack(EverlastingToolsModItems.PART_CASE.get()).copy();
		tool = new ItemStack(EverlastingToolsModItems.DRILL.get()).copy();
		part_tool_rod = new ItemStack(EverlastingToolsModItems.PART_TOOL_ROD.get()).copy();
		part_sword_head = new ItemStack(EverlastingToolsModItems.PART_SWORD_HEAD.get()).copy();
		part_pickaxe_head = new ItemStack(EverlastingToolsModItems.PART_PICKAXE_HEAD.get()).copy();
		part_axe_head = new ItemStack(EverlastingToolsModItems.PART_AXE_HEAD.get()).copy();
		part_shovel_head = new ItemStack(EverlastingToolsModItems.PART_SHOVEL_HEAD.get()).copy();
		part_hoe_head = new ItemStack(EverlastingToolsModItems.PART_HOE_HEAD.get()).copy();
		fused_material = new ItemStack(EverlastingToolsModItems.FUSED_MATERIAL.get()).copy();
		sword = new ItemStack(EverlastingToolsModItems.CONSTRUCTED_SWORD.get()).copy();
		pickaxe = new ItemStack(EverlastingToolsModItems.CONSTRUCTED_PICKAXE.get()).copy();
		axe = new ItemStack(EverlastingToolsModItems.CONSTRUCTED_AXE.get()).copy();
		shovel = new ItemStack(EverlastingToolsModItems.CONSTRUCTED_SHOVEL.get()).copy();
		hoe = new ItemStack(EverlastingToolsModItems.CONSTRUCTED_HOE.get()).copy();
		// Gear part: needs a nonzero efficiency. In every branch, lines go in at fixed indices
		// from 1 upward, which places them directly under the item name at index 0 and pushes
		// lines already added by others further down. The list must hold at least one line, or
		// add(1, ...) throws IndexOutOfBoundsException.
		if (itemstack.getItem() == part_gear.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0) {
			// Only the gear hint carries the mod name in brackets; the other hints end at the
			// exclamation mark.
			tooltip.add(1, Component.literal("Press shift for more informations! [Everlasting Tools]"));
			// Shift state is read when the tooltip is built, so the detail block appears only
			// while shift is held.
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				// The pattern ##.## rounds to at most two decimals and drops trailing zeros and a
				// leading zero: 3.456 shows as 3.46, 12.0 as 12 and 0.5 as .5.
				tooltip.add(3, Component.literal(("Efficiency value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency")))));
				// The material name is printed as stored, underscores included, unlike the rod and
				// head branches, which replace them.
				tooltip.add(4, Component.literal(("Material used: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("material"))));
			}
		} else if (itemstack.getItem() == part_drill.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0) {
			// Drill part: needs a nonzero damage value.
			tooltip.add(1, Component.literal("Press shift for more informations!"));
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Damage value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage")))));
				tooltip.add(4, Component.literal(("Material used: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("material"))));
			}
		} else if (itemstack.getItem() == part_case.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0) {
			// Case part: needs a nonzero durability value.
			tooltip.add(1, Component.literal("Press shift for more informations!"));
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Durability value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")))));
				tooltip.add(4, Component.literal(("Material used: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("material"))));
			}
		} else if (itemstack.getItem() == tool.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability") != 0) {
			// Assembled drill: efficiency, damage, durability and total_durability must all be
			// nonzero. If any is zero, the remaining tests run without a match, since no later
			// branch checks this item. Instead of a hint, the first line shows current over total
			// durability; for example, durability 150.5 and total 300 give Durability: 150.5/300.
			tooltip.add(1, Component.literal(("Durability: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")) + "/"
					+ new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability")))));
			// Shift adds efficiency and damage, a blank separator at index 5, then the three part
			// materials stored on the tool under gear_material, drill_material and case_material.
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Efficiency value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency")))));
				tooltip.add(4, Component.literal(("Damage value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage")))));
				tooltip.add(5, Component.literal(" "));
				tooltip.add(6, Component.literal(("Gear part made of: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("gear_material"))));
				tooltip.add(7, Component.literal(("Drill part made of: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("drill_material"))));
				tooltip.add(8, Component.literal(("Case part made of: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("case_material"))));
			}
		} else if (itemstack.getItem() == sword.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability") != 0) {
			// Constructed sword: same four nonzero checks and durability line as the drill. Its
			// detail block lists damage but not efficiency, then the names of its two parts from
			// name_part_1 and name_part_2.
			tooltip.add(1, Component.literal(("Durability: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")) + "/"
					+ new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability")))));
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Damage value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage")))));
				tooltip.add(4, Component.literal(" "));
				tooltip.add(5, Component.literal(("Part 1: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_1"))));
				tooltip.add(6, Component.literal(("Part 2: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_2"))));
			}
		} else if (itemstack.getItem() == pickaxe.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability") != 0) {
			// Constructed pickaxe: shows efficiency but not damage in its details, then the two
			// part names at indices 5 and 6.
			tooltip.add(1, Component.literal(("Durability: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")) + "/"
					+ new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability")))));
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Efficiency value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency")))));
				tooltip.add(4, Component.literal(" "));
				tooltip.add(5, Component.literal(("Part 1: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_1"))));
				tooltip.add(6, Component.literal(("Part 2: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_2"))));
			}
		} else if (itemstack.getItem() == axe.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability") != 0) {
			// Constructed axe: unlike the sword, pickaxe, shovel and hoe, it shows both efficiency
			// and damage. This moves its separator to index 5 and the part names to 6 and 7.
			tooltip.add(1, Component.literal(("Durability: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")) + "/"
					+ new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability")))));
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Efficiency value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency")))));
				tooltip.add(4, Component.literal(("Damage value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage")))));
				tooltip.add(5, Component.literal(" "));
				tooltip.add(6, Component.literal(("Part 1: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_1"))));
				tooltip.add(7, Component.literal(("Part 2: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_2"))));
			}
		} else if (itemstack.getItem() == shovel.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability") != 0) {
			// Constructed shovel: same checks and layout as the pickaxe, with efficiency only,
			// then the two part names.
			tooltip.add(1, Component.literal(("Durability: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")) + "/"
					+ new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability")))));
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Efficiency value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency")))));
				tooltip.add(4, Component.literal(" "));
				tooltip.add(5, Component.literal(("Part 1: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_1"))));
				tooltip.add(6, Component.literal(("Part 2: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_2"))));
			}
		} else if (itemstack.getItem() == hoe.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability") != 0) {
			// Constructed hoe: same checks and layout as the pickaxe and shovel.
			tooltip.add(1, Component.literal(("Durability: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")) + "/"
					+ new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("total_durability")))));
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Efficiency value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency")))));
				tooltip.add(4, Component.literal(" "));
				tooltip.add(5, Component.literal(("Part 1: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_1"))));
				tooltip.add(6, Component.literal(("Part 2: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("name_part_2"))));
			}
		} else if (itemstack.getItem() == part_tool_rod.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0) {
			// Tool rod: needs a nonzero durability value.
			tooltip.add(1, Component.literal("Press shift for more informations!"));
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Durability value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")))));
				// Underscores in the stored material are shown as spaces here; for example,
				// dark_oak is displayed as dark oak.
				tooltip.add(4,
						Component.literal(("Material used: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("material").replace(("_"), (" ")))));
			}
		} else if ((((itemstack.getItem() == part_sword_head.getItem() || itemstack.getItem() == part_pickaxe_head.getItem()) || itemstack.getItem() == part_axe_head.getItem())
				|| itemstack.getItem() == part_shovel_head.getItem()) || itemstack.getItem() == part_hoe_head.getItem()) {
			// Any of the five head parts enters the outer branch on its item alone, so the stat
			// check sits inside. A head missing damage or efficiency ends the chain here with no
			// lines added, without reaching the fused material test.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0 && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0) {
				tooltip.add(1, Component.literal("Press shift for more informations!"));
				if (Screen.hasShiftDown()) {
					tooltip.add(2, Component.literal(" "));
					tooltip.add(3, Component.literal(("Damage value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage")))));
					// Damage and efficiency each get a material line in the same format, and both
					// lines read the single material key.
					tooltip.add(4,
							Component.literal(("Material used: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("material").replace(("_"), (" ")))));
					// The blank line at index 5 separates the damage pair from the efficiency pair
					// below it.
					tooltip.add(5, Component.literal(" "));
					tooltip.add(6, Component.literal(("Efficiency value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency")))));
					tooltip.add(7,
							Component.literal(("Material used: " + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("material").replace(("_"), (" ")))));
				}
			}
		} else if (itemstack.getItem() == fused_material.getItem() && itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage") != 0
				&& itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability") != 0) {
			// Fused material: needs nonzero efficiency, damage and durability; total_durability is
			// not checked. With shift held it lists all three values at indices 3 to 5 and shows
			// no material line.
			tooltip.add(1, Component.literal("Press shift for more informations!"));
			if (Screen.hasShiftDown()) {
				tooltip.add(2, Component.literal(" "));
				tooltip.add(3, Component.literal(("Efficiency value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("efficiency")))));
				tooltip.add(4, Component.literal(("Damage value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("damage")))));
				tooltip.add(5, Component.literal(("Durability value: " + new DecimalFormat("##.##").format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("durability")))));
			}
		}
	}
}
