package net.pelrerel.everlastingtools.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.pelrerel.everlastingtools.init.EverlastingToolsModBlockEntities;

/**
 * The crafter's 16 slots, laid out as NtcOnTickUpdateProcedure describes. The procedures keep
 * their stats, names and timer in the persistent data.
 */
public class NormalToolsCrafterBlockEntity extends BlockEntity {
	private final ItemStackHandler itemHandler = new ItemStackHandler(16);

	public NormalToolsCrafterBlockEntity(BlockPos position, BlockState state) {
		super(EverlastingToolsModBlockEntities.NORMAL_TOOLS_CRAFTER.get(), position, state);
	}

	public IItemHandlerModifiable getItemHandler() {
		return itemHandler;
	}
}
