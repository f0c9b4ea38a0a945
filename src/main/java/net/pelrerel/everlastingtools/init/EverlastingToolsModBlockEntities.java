/*
 * Registers the crafter's block entity type, tied to the crafter block. It exposes each such
 * entity's item handler as the block item-handler capability, so the menu can find the 16 slots by
 * position without holding the entity.
 */
package net.pelrerel.everlastingtools.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.pelrerel.everlastingtools.block.entity.NormalToolsCrafterBlockEntity;

@EventBusSubscriber(modid = "everlasting_tools")
public class EverlastingToolsModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "everlasting_tools");
	/**
	 * The supplier runs during registration and reads the crafter block's holder; blocks register
	 * before block entity types, so that get() is ready. build(null) gives no data-fixer type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NormalToolsCrafterBlockEntity>> NORMAL_TOOLS_CRAFTER = REGISTRY.register("normal_tools_crafter",
			() -> BlockEntityType.Builder.of(NormalToolsCrafterBlockEntity::new, EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get()).build(null));

	/**
	 * The crafter's slots are what the procedures reach through Capabilities.ItemHandler.BLOCK.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so every face, and the null side the menu passes, gets the
		// same handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, NORMAL_TOOLS_CRAFTER.get(), (blockEntity, side) -> blockEntity.getItemHandler());
	}
}
