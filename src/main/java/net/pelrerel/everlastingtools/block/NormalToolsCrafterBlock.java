/*
 * Ties the crafter's three parts to one block position. newBlockEntity supplies the slots, tick
 * drives NtcOnTickUpdateProcedure at that position, and useWithoutItem opens a menu that looks the
 * slots up by the same position.
 */
package net.pelrerel.everlastingtools.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.pelrerel.everlastingtools.init.EverlastingToolsModBlockEntities;
import net.pelrerel.everlastingtools.procedures.NtcOnTickUpdateProcedure;
import net.pelrerel.everlastingtools.world.inventory.NormalToolsCrafterGUIMenu;

/**
 * Holds the crafter's slots in its block entity. On the server it runs NtcOnTickUpdateProcedure
 * every tick: a tick is scheduled when the block is placed and again after each tick.
 */
public class NormalToolsCrafterBlock extends Block implements EntityBlock {
	public NormalToolsCrafterBlock() {
		super(Properties.of());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// A delay of 1 puts the first run on the next game tick; nothing else in this class starts
		// the loop, so without this call tick would never run.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// The procedure gets only the level and raw coordinates, not the block entity, so it works
		// from the position alone.
		NtcOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling after the procedure, not before, means an exception thrown by the procedure
		// skips this call and ends the loop.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		if (entity instanceof ServerPlayer player) {
			// Same pattern as the forging table: the menu reads the position back and uses it to
			// find this block's item handler.
			player.openMenu(new SimpleMenuProvider((id, inventory, user) -> new NormalToolsCrafterGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)),
					Component.translatable("container.everlasting_tools.normal_tools_crafter")), pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Built through the registered type, whose capability registration exposes the entity's
		// slots to the menu and procedures.
		return EverlastingToolsModBlockEntities.NORMAL_TOOLS_CRAFTER.get().create(pos, state);
	}
}
