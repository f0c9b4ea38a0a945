/*
 * Fills four vanilla creative inventory tabs with the mod's items and blocks. Functional blocks
 * get the two crafting stations; ingredients get parts, metals, raw metals, blueprints and tool
 * components; tools and utilities get the finished tools; building blocks get the ores and storage
 * blocks. The single handler runs once per tab being built and picks its branch by comparing the
 * event's tab key, so every other tab is left untouched. Entries come from holders in
 * EverlastingToolsModItems and EverlastingToolsModBlocks, resolved with get() when the event
 * fires, so those registries must be populated by then.
 */
package net.pelrerel.everlastingtools.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class EverlastingToolsModTabs {
    /**
     * Deferred register for creative tabs in the "everlasting_tools" namespace. Its entries are
     * only created once the register is attached to the mod event bus, and this class adds none to
     * it.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "everlasting_tools");

    /**
     * Invoked once for each creative tab as its contents are assembled. The event's accept appends
     * to that tab, so the order of the calls below is the order in which the entries appear.
     */
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Because this is an else-if chain, at most one branch runs per event, and a tab key
        // matching none of the four adds nothing.
        if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            // Blocks go through asItem() because tab entries are items, not blocks.
            tabData.accept(EverlastingToolsModBlocks.MINING_TOOL_FORGING_TABLE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get().asItem());
        } else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            // Ingredients are grouped in this order: machine parts and the battery, then the eight
            // ingots, then the eight raw metals in the same metal order, then blueprints, shaped
            // tool parts and finally the fused material.
            tabData.accept(EverlastingToolsModItems.PART_DRILL.get());
            tabData.accept(EverlastingToolsModItems.PART_GEAR.get());
            tabData.accept(EverlastingToolsModItems.PART_CASE.get());
            tabData.accept(EverlastingToolsModItems.BATTERY.get());
            tabData.accept(EverlastingToolsModItems.TITANIUM_INGOT.get());
            tabData.accept(EverlastingToolsModItems.TUNGSTEN_INGOT.get());
            tabData.accept(EverlastingToolsModItems.COBALT_INGOT.get());
            tabData.accept(EverlastingToolsModItems.NICKEL_INGOT.get());
            tabData.accept(EverlastingToolsModItems.LEAD_INGOT.get());
            tabData.accept(EverlastingToolsModItems.PLATINUM_INGOT.get());
            tabData.accept(EverlastingToolsModItems.ZINC_INGOT.get());
            tabData.accept(EverlastingToolsModItems.SILVER_INGOT.get());
            tabData.accept(EverlastingToolsModItems.RAW_TITANIUM.get());
            tabData.accept(EverlastingToolsModItems.RAW_TUNGSTEN.get());
            tabData.accept(EverlastingToolsModItems.RAW_COBALT.get());
            tabData.accept(EverlastingToolsModItems.RAW_NICKEL.get());
            tabData.accept(EverlastingToolsModItems.RAW_LEAD.get());
            tabData.accept(EverlastingToolsModItems.RAW_PLATINUM.get());
            tabData.accept(EverlastingToolsModItems.RAW_ZINC.get());
            tabData.accept(EverlastingToolsModItems.RAW_SILVER.get());
            tabData.accept(EverlastingToolsModItems.BLUEPRINT.get());
            tabData.accept(EverlastingToolsModItems.BLUEPRINT_HANDLE.get());
            tabData.accept(EverlastingToolsModItems.BLUEPRINT_HEAD_SWORD.get());
            tabData.accept(EverlastingToolsModItems.BLUEPRINT_HEAD_PICKAXE.get());
            tabData.accept(EverlastingToolsModItems.BLUEPRINT_HEAD_AXE.get());
            tabData.accept(EverlastingToolsModItems.BLUEPRINT_HEAD_SHOVEL.get());
            tabData.accept(EverlastingToolsModItems.BLUEPRINT_HEAD_HOE.get());
            tabData.accept(EverlastingToolsModItems.PART_TOOL_ROD.get());
            tabData.accept(EverlastingToolsModItems.PART_SWORD_HEAD.get());
            tabData.accept(EverlastingToolsModItems.PART_PICKAXE_HEAD.get());
            tabData.accept(EverlastingToolsModItems.PART_AXE_HEAD.get());
            tabData.accept(EverlastingToolsModItems.PART_SHOVEL_HEAD.get());
            tabData.accept(EverlastingToolsModItems.PART_HOE_HEAD.get());
            tabData.accept(EverlastingToolsModItems.FUSED_MATERIAL.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // The drill comes first, then the constructed tools in sword, pickaxe, axe, shovel,
            // hoe order, which matches the blueprint and head order in the ingredients tab.
            tabData.accept(EverlastingToolsModItems.DRILL.get());
            tabData.accept(EverlastingToolsModItems.CONSTRUCTED_SWORD.get());
            tabData.accept(EverlastingToolsModItems.CONSTRUCTED_PICKAXE.get());
            tabData.accept(EverlastingToolsModItems.CONSTRUCTED_AXE.get());
            tabData.accept(EverlastingToolsModItems.CONSTRUCTED_SHOVEL.get());
            tabData.accept(EverlastingToolsModItems.CONSTRUCTED_HOE.get());
        }
        else if(tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            // Each metal's stone ore is followed by its storage block, in the same eight-metal
            // order as the ingots.
            tabData.accept(EverlastingToolsModBlocks.TITANIUM_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.TITANIUM_BLOCK.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.TUNGSTEN_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.TUNGSTEN_BLOCK.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.COBALT_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.COBALT_BLOCK.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.NICKEL_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.NICKEL_BLOCK.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.LEAD_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.LEAD_BLOCK.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.PLATINUM_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.PLATINUM_BLOCK.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.ZINC_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.ZINC_BLOCK.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.SILVER_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.SILVER_BLOCK.get().asItem());
            // Deepslate ores follow as a separate run after all the ore and block pairs, repeating
            // the titanium-to-silver order.
            tabData.accept(EverlastingToolsModBlocks.DEEPSLATE_TITANIUM_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.DEEPSLATE_TUNGSTEN_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.DEEPSLATE_COBALT_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.DEEPSLATE_NICKEL_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.DEEPSLATE_LEAD_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.DEEPSLATE_PLATINUM_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.DEEPSLATE_ZINC_ORE.get().asItem());
            tabData.accept(EverlastingToolsModBlocks.DEEPSLATE_SILVER_ORE.get().asItem());
        }
    }
}
