/*
 * Registers both menu types. Each factory gets the window id, the player's inventory and the
 * extra-data buffer, so the menu constructors take that same shape whether the server's provider
 * or the client calls them.
 */
package net.pelrerel.everlastingtools.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.pelrerel.everlastingtools.world.inventory.MiningToolForgingTableGUIMenu;
import net.pelrerel.everlastingtools.world.inventory.NormalToolsCrafterGUIMenu;

/**
 * Menu types. The client builds its copy of each menu through the factory, from the block
 * position the server sends with it.
 */
public class EverlastingToolsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.MENU, "everlasting_tools");
	/**
	 * This menu never reads the buffer, but the position the block sends still arrives with it.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<MiningToolForgingTableGUIMenu>> MINING_TOOL_FORGING_TABLE_GUI = REGISTRY.register("mining_tool_forging_table_gui",
			() -> IMenuTypeExtension.create(MiningToolForgingTableGUIMenu::new));
	/**
	 * This menu reads a block position from the buffer first, so the extra data must start with
	 * one or the client-side construction throws.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<NormalToolsCrafterGUIMenu>> NORMAL_TOOLS_CRAFTER_GUI = REGISTRY.register("normal_tools_crafter_gui",
			() -> IMenuTypeExtension.create(NormalToolsCrafterGUIMenu::new));
}
