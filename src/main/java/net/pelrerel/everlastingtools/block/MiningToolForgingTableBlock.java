/*
 * Opens the forging table's menu when a player uses the block, building the server-side menu from
 * a buffer that holds the block position. The same position goes to the client with the open
 * request, so both sides build the menu from one shape of data.
 */
package net.pelrerel.everlastingtools.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.pelrerel.everlastingtools.world.inventory.MiningToolForgingTableGUIMenu;

/**
 * Using the table opens its menu.
 */
public class MiningToolForgingTableBlock extends Block {
	public MiningToolForgingTableBlock() {
		// Default block properties only; nothing about strength, sound or tool needs is set here.
		super(Properties.of());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Only a server player opens the menu, but SUCCESS is returned on both sides, so the
		// client also treats the use as handled.
		if (entity instanceof ServerPlayer player) {
			// openMenu with the position sends it to the client, where the registered menu factory
			// rebuilds the menu from it; the server copy gets the same position through a fresh
			// buffer.
			player.openMenu(new SimpleMenuProvider((id, inventory, user) -> new MiningToolForgingTableGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)),
					Component.translatable("container.everlasting_tools.mining_tool_forging_table")), pos);
		}
		return InteractionResult.SUCCESS;
	}
}
