/*
 * Builds a menu of only the player's 36 inventory slots, placed to fit the forging table's screen;
 * the block position in the buffer is never read.
 */
package net.pelrerel.everlastingtools.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.pelrerel.everlastingtools.init.EverlastingToolsModMenus;

/**
 * The forging table's menu shows the player's inventory only.
 */
public class MiningToolForgingTableGUIMenu extends AbstractContainerMenu {
	public MiningToolForgingTableGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverlastingToolsModMenus.MINING_TOOL_FORGING_TABLE_GUI.get(), id);
		// Slots 0 to 8 are the hotbar at y 142. Slots 9 to 35 fill three rows from y 84 (66 + 18)
		// to y 120. Each row has nine columns 18 pixels apart, starting at x 8.
		for (int slot = 0; slot < 36; slot++)
			this.addSlot(new Slot(inv, slot, 8 + slot % 9 * 18, slot < 9 ? 142 : 66 + slot / 9 * 18));
	}
}
