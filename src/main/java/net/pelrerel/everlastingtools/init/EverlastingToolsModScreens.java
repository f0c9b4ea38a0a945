/*
 * Binds each of the mod's two menu types to the screen class that shows it, on the client side
 * only. When the registration event fires, each menu type is paired with a factory that builds its
 * screen from the menu, the player inventory and the title.
 */
package net.pelrerel.everlastingtools.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.pelrerel.everlastingtools.client.gui.MiningToolForgingTableGUIScreen;
import net.pelrerel.everlastingtools.client.gui.NormalToolsCrafterGUIScreen;
import net.pelrerel.everlastingtools.world.inventory.MiningToolForgingTableGUIMenu;
import net.pelrerel.everlastingtools.world.inventory.NormalToolsCrafterGUIMenu;

@EventBusSubscriber(Dist.CLIENT)
public class EverlastingToolsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The menu types are read with get(), which needs them to be registered already when this
		// event fires.
		event.<MiningToolForgingTableGUIMenu, MiningToolForgingTableGUIScreen>register(EverlastingToolsModMenus.MINING_TOOL_FORGING_TABLE_GUI.get(),
				(menu, inventory, title) -> new MiningToolForgingTableGUIScreen(menu, inventory, title));
		event.<NormalToolsCrafterGUIMenu, NormalToolsCrafterGUIScreen>register(EverlastingToolsModMenus.NORMAL_TOOLS_CRAFTER_GUI.get(),
				(menu, inventory, title) -> new NormalToolsCrafterGUIScreen(menu, inventory, title));
	}

	/**
	 * Only fixes the signature of the update callback; what elementType, name and updateNeeds mean
	 * is up to whatever implements it.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object updateNeeds);
	}
}
