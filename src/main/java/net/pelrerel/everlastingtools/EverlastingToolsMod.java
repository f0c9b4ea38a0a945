package net.pelrerel.everlastingtools;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.pelrerel.everlastingtools.init.EverlastingToolsModBlockEntities;
import net.pelrerel.everlastingtools.init.EverlastingToolsModBlocks;
import net.pelrerel.everlastingtools.init.EverlastingToolsModItems;
import net.pelrerel.everlastingtools.init.EverlastingToolsModMenus;
import net.pelrerel.everlastingtools.init.EverlastingToolsModTabs;

/**
 * The mod's entry point. Attaches the registers to the mod bus; the recipe registers attach
 * themselves when the mod is constructed.
 */
@Mod("everlasting_tools")
public class EverlastingToolsMod {
	public EverlastingToolsMod(IEventBus modEventBus) {
		EverlastingToolsModBlocks.REGISTRY.register(modEventBus);
		EverlastingToolsModBlockEntities.REGISTRY.register(modEventBus);
		EverlastingToolsModItems.REGISTRY.register(modEventBus);
		EverlastingToolsModTabs.REGISTRY.register(modEventBus);
		EverlastingToolsModMenus.REGISTRY.register(modEventBus);
	}
}
