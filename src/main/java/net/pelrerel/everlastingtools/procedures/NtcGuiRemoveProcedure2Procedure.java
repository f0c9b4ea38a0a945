/*
 * Takes one item from each of slots 0 through 8 of the item handler that the block at the given
 * position exposes. Each slot has its own block of code, which fetches the handler again, copies
 * the slot's stack, lowers the copy's count by one and writes it back. If the world is not an
 * ILevelExtension, or the block offers no modifiable item handler, no slot is changed.
 */
package net.pelrerel.everlastingtools.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class NtcGuiRemoveProcedure2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// BlockPos.containing floors each double, so x = 3.7, y = -0.2, z = 5.0 addresses block
		// (3, -1, 5). Passing null as the context asks for the handler without naming a side.
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
				null) instanceof IItemHandlerModifiable _modHandler) {
			int _idx = 0;
			// The stack is copied before it is shrunk, so the handler's stored instance is not
			// edited in place. The new count reaches the handler only through setStackInSlot.
			ItemStack _stk = _modHandler.getStackInSlot(_idx).copy();
			// A stack of 1 drops to a count of 0, which ItemStack treats as empty, so the slot
			// ends up cleared.
			_stk.shrink(1);
			_modHandler.setStackInSlot(_idx, _stk);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
				null) instanceof IItemHandlerModifiable _modHandler) {
			int _idx = 1;
			ItemStack _stk = _modHandler.getStackInSlot(_idx).copy();
			_stk.shrink(1);
			_modHandler.setStackInSlot(_idx, _stk);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
				null) instanceof IItemHandlerModifiable _modHandler) {
			int _idx = 2;
			ItemStack _stk = _modHandler.getStackInSlot(_idx).copy();
			_stk.shrink(1);
			_modHandler.setStackInSlot(_idx, _stk);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
				null) instanceof IItemHandlerModifiable _modHandler) {
			int _idx = 3;
			ItemStack _stk = _modHandler.getStackInSlot(_idx).copy();
			_stk.shrink(1);
			_modHandler.setStackInSlot(_idx, _stk);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
				null) instanceof IItemHandlerModifiable _modHandler) {
			int _idx = 4;
			ItemStack _stk = _modHandler.getStackInSlot(_idx).copy();
			_stk.shrink(1);
			_modHandler.setStackInSlot(_idx, _stk);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
				null) instanceof IItemHandlerModifiable _modHandler) {
			int _idx = 5;
			ItemStack _stk = _modHandler.getStackInSlot(_idx).copy();
			_stk.shrink(1);
			_modHandler.setStackInSlot(_idx, _stk);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
				null) instanceof IItemHandlerModifiable _modHandler) {
			int _idx = 6;
			ItemStack _stk = _modHandler.getStackInSlot(_idx).copy();
			_stk.shrink(1);
			_modHandler.setStackInSlot(_idx, _stk);
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
				null) instanceof IItemHandlerModifiable _modHandler) {
			int _idx = 7;
			ItemStack _stk = _modHandler.getStackInSlot(_idx).copy();
			_stk.shrink(1);
			_modHandler.setStackInSlot(_idx, _stk);
		}
		// Slot 8 is the last slot touched, and any later slots keep their contents.
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
				null) instanceof IItemHandlerModifiable _modHandler) {
			int _idx = 8;
			ItemStack _stk = _modHandler.getStackInSlot(_idx).copy();
			_stk.shrink(1);
			_modHandler.setStackInSlot(_idx, _stk);
		}
	}
}
