/*
 * Builds the crafter's menu from the position in the buffer. It looks up the block's item handler
 * through the capability, wraps each handler slot at a fixed screen position, then adds the
 * player's inventory below. The same constructor runs on the server and the client, each looking
 * up the handler in its own level.
 */
package net.pelrerel.everlastingtools.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.pelrerel.everlastingtools.init.EverlastingToolsModMenus;
import net.pelrerel.everlastingtools.procedures.NtcGuiRemoveProcedure2Procedure;

/**
 * The crafter's 16 slots, at the positions its JEI categories use, then the player's inventory.
 * Slots 9, 12 and 15 are outputs and take no placed items. Taking the fused material from slot 9
 * uses up one item of each mixer slot.
 */
public class NormalToolsCrafterGUIMenu extends AbstractContainerMenu {
	/**
	 * Index i is handler slot i: 0 to 8 form a 3 by 3 grid at x 26 to 62 and y 40 to 76, 9 sits to
	 * its right, and 10 to 15 run along y 15.
	 */
	private static final int[][] SLOT_POSITIONS = {{26, 40}, {44, 40}, {62, 40}, {26, 58}, {44, 58}, {62, 58}, {26, 76}, {44, 76}, {62, 76}, {98, 58},
			{8, 15}, {26, 15}, {62, 15}, {98, 15}, {116, 15}, {152, 15}};
	public final Level world;
	public final BlockPos pos;

	public NormalToolsCrafterGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverlastingToolsModMenus.NORMAL_TOOLS_CRAFTER_GUI.get(), id);
		this.world = inv.player.level();
		this.pos = extraData.readBlockPos();
		// A null side is passed; the registered provider ignores the side.
		IItemHandler internal = world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		for (int slot = 0; slot < SLOT_POSITIONS.length; slot++) {
			// Copied into per-iteration locals so each anonymous slot keeps its own role.
			boolean output = slot == 9 || slot == 12 || slot == 15;
			boolean fused = slot == 9;
			this.addSlot(new SlotItemHandler(internal, slot, SLOT_POSITIONS[slot][0], SLOT_POSITIONS[slot][1]) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					// This only stops players from placing items in outputs; writes made straight
					// through the handler bypass it.
					return !output;
				}

				@Override
				public void onTake(Player player, ItemStack stack) {
					// The base handling runs first; only slot 9 then runs the procedure, which
					// gets only coordinates and reaches the other slots by position.
					super.onTake(player, stack);
					if (fused)
						NtcGuiRemoveProcedure2Procedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
				}
			});
		}
		// Same layout as the forging table, 30 pixels lower: hotbar at y 172, main rows from 114
		// to 150. These become menu slots 16 to 51.
		for (int slot = 0; slot < 36; slot++)
			this.addSlot(new Slot(inv, slot, 8 + slot % 9 * 18, slot < 9 ? 172 : 96 + slot / 9 * 18));
	}
}
