/*
 * Declares every item of the everlasting_tools mod in one deferred item register, so nothing is
 * built until the register's registration runs. Most fields register a mod-specific item class by
 * constructor reference. The rest wrap a block holder from EverlastingToolsModBlocks in a plain
 * BlockItem through the two private block helpers, which name the item after the block. Each
 * public field is a DeferredItem handle that other code reads later with get(). The fields share
 * REGISTRY and are created in declaration order during static initialisation, so a field that uses
 * REGISTRY must come after it.
 */
package net.pelrerel.everlastingtools.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.pelrerel.everlastingtools.item.BatteryItem;
import net.pelrerel.everlastingtools.item.BlueprintHandleItem;
import net.pelrerel.everlastingtools.item.BlueprintHeadAxeItem;
import net.pelrerel.everlastingtools.item.BlueprintHeadHoeItem;
import net.pelrerel.everlastingtools.item.BlueprintHeadPickaxeItem;
import net.pelrerel.everlastingtools.item.BlueprintHeadShovelItem;
import net.pelrerel.everlastingtools.item.BlueprintHeadSwordItem;
import net.pelrerel.everlastingtools.item.BlueprintItem;
import net.pelrerel.everlastingtools.item.CobaltIngotItem;
import net.pelrerel.everlastingtools.item.ConstructedAxeItem;
import net.pelrerel.everlastingtools.item.ConstructedHoeItem;
import net.pelrerel.everlastingtools.item.ConstructedPickaxeItem;
import net.pelrerel.everlastingtools.item.ConstructedShovelItem;
import net.pelrerel.everlastingtools.item.ConstructedSwordItem;
import net.pelrerel.everlastingtools.item.DrillItem;
import net.pelrerel.everlastingtools.item.FusedMaterialItem;
import net.pelrerel.everlastingtools.item.LeadIngotItem;
import net.pelrerel.everlastingtools.item.NickelIngotItem;
import net.pelrerel.everlastingtools.item.PartAxeHeadItem;
import net.pelrerel.everlastingtools.item.PartCaseItem;
import net.pelrerel.everlastingtools.item.PartDrillItem;
import net.pelrerel.everlastingtools.item.PartGearItem;
import net.pelrerel.everlastingtools.item.PartHoeHeadItem;
import net.pelrerel.everlastingtools.item.PartPickaxeHeadItem;
import net.pelrerel.everlastingtools.item.PartShovelHeadItem;
import net.pelrerel.everlastingtools.item.PartSwordHeadItem;
import net.pelrerel.everlastingtools.item.PartToolRodItem;
import net.pelrerel.everlastingtools.item.PlatinumIngotItem;
import net.pelrerel.everlastingtools.item.RawCobaltItem;
import net.pelrerel.everlastingtools.item.RawLeadItem;
import net.pelrerel.everlastingtools.item.RawNickelItem;
import net.pelrerel.everlastingtools.item.RawPlatinumItem;
import net.pelrerel.everlastingtools.item.RawSilverItem;
import net.pelrerel.everlastingtools.item.RawTitaniumItem;
import net.pelrerel.everlastingtools.item.RawTungstenItem;
import net.pelrerel.everlastingtools.item.RawZincItem;
import net.pelrerel.everlastingtools.item.SilverIngotItem;
import net.pelrerel.everlastingtools.item.TitaniumIngotItem;
import net.pelrerel.everlastingtools.item.TungstenIngotItem;
import net.pelrerel.everlastingtools.item.ZincIngotItem;

public class EverlastingToolsModItems {
    /**
     * Must stay the first field: static initialisers run top to bottom, and every later field
     * calls REGISTRY.register, so moving this below them would hit a null REGISTRY while the class
     * loads. Every entry gets the "everlasting_tools" namespace, and each name must be unique,
     * because DeferredRegister rejects a name it has already been given.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("everlasting_tools");

    /**
     * Uses the two-argument helper so that this block item gets RARE rarity; blocks passed to the
     * one-argument helper get default properties. The registered name is the block's own path, not
     * a literal here.
     */
    public static final DeferredItem<Item> MINING_TOOL_FORGING_TABLE = block(EverlastingToolsModBlocks.MINING_TOOL_FORGING_TABLE,
            new Item.Properties().rarity(Rarity.RARE));

    /**
     * Only the constructor reference is stored at this point; the item object is built later, when
     * the register's registration runs. Calling PART_DRILL.get() before then fails because the
     * holder is not yet bound.
     */
    public static final DeferredItem<Item> PART_DRILL = REGISTRY.register("part_drill",
            PartDrillItem::new);

    public static final DeferredItem<Item> PART_GEAR = REGISTRY.register("part_gear",
            PartGearItem::new);

    public static final DeferredItem<Item> PART_CASE = REGISTRY.register("part_case",
            PartCaseItem::new);

    public static final DeferredItem<Item> BATTERY = REGISTRY.register("battery",
            BatteryItem::new);

    public static final DeferredItem<Item> DRILL = REGISTRY.register("drill",
            DrillItem::new);

    /**
     * Each metal follows the same group of entries: an ingot item class registered under an
     * explicit name, then ore and storage-block items derived from the matching blocks. The same
     * pattern repeats for tungsten, cobalt, nickel, lead, platinum, zinc and silver.
     */
    public static final DeferredItem<Item> TITANIUM_INGOT = REGISTRY.register("titanium_ingot",
            TitaniumIngotItem::new);

    /**
     * No name string is given here; the helper reads the path from the block holder, so renaming
     * the block also renames this item.
     */
    public static final DeferredItem<Item> TITANIUM_ORE = block(EverlastingToolsModBlocks.TITANIUM_ORE);

    public static final DeferredItem<Item> TITANIUM_BLOCK = block(EverlastingToolsModBlocks.TITANIUM_BLOCK);

    public static final DeferredItem<Item> TUNGSTEN_INGOT = REGISTRY.register("tungsten_ingot",
            TungstenIngotItem::new);

    public static final DeferredItem<Item> TUNGSTEN_ORE = block(EverlastingToolsModBlocks.TUNGSTEN_ORE);

    public static final DeferredItem<Item> TUNGSTEN_BLOCK = block(EverlastingToolsModBlocks.TUNGSTEN_BLOCK);

    public static final DeferredItem<Item> COBALT_INGOT = REGISTRY.register("cobalt_ingot",
            CobaltIngotItem::new);

    public static final DeferredItem<Item> COBALT_ORE = block(EverlastingToolsModBlocks.COBALT_ORE);

    public static final DeferredItem<Item> COBALT_BLOCK = block(EverlastingToolsModBlocks.COBALT_BLOCK);
    /**
     * These groups are written without blank lines, but they follow the same ingot, ore and block
     * order as the groups above.
     */
    public static final DeferredItem<Item> NICKEL_INGOT = REGISTRY.register("nickel_ingot",
            NickelIngotItem::new);
    public static final DeferredItem<Item> NICKEL_ORE = block(EverlastingToolsModBlocks.NICKEL_ORE);
    public static final DeferredItem<Item> NICKEL_BLOCK = block(EverlastingToolsModBlocks.NICKEL_BLOCK);
    public static final DeferredItem<Item> LEAD_INGOT = REGISTRY.register("lead_ingot",
            LeadIngotItem::new);
    public static final DeferredItem<Item> LEAD_ORE = block(EverlastingToolsModBlocks.LEAD_ORE);
    public static final DeferredItem<Item> LEAD_BLOCK = block(EverlastingToolsModBlocks.LEAD_BLOCK);
    public static final DeferredItem<Item> PLATINUM_INGOT = REGISTRY.register("platinum_ingot",
            PlatinumIngotItem::new);
    public static final DeferredItem<Item> PLATINUM_ORE = block(EverlastingToolsModBlocks.PLATINUM_ORE);
    public static final DeferredItem<Item> PLATINUM_BLOCK = block(EverlastingToolsModBlocks.PLATINUM_BLOCK);
    public static final DeferredItem<Item> ZINC_INGOT = REGISTRY.register("zinc_ingot",
            ZincIngotItem::new);
    public static final DeferredItem<Item> ZINC_ORE = block(EverlastingToolsModBlocks.ZINC_ORE);
    public static final DeferredItem<Item> ZINC_BLOCK = block(EverlastingToolsModBlocks.ZINC_BLOCK);
    public static final DeferredItem<Item> SILVER_INGOT = REGISTRY.register("silver_ingot",
            SilverIngotItem::new);
    public static final DeferredItem<Item> SILVER_ORE = block(EverlastingToolsModBlocks.SILVER_ORE);
    public static final DeferredItem<Item> SILVER_BLOCK = block(EverlastingToolsModBlocks.SILVER_BLOCK);

    /**
     * Deepslate ore variants are block items with default properties, each taking its name from
     * its block.
     */
    public static final DeferredItem<Item> DEEPSLATE_TITANIUM_ORE = block(EverlastingToolsModBlocks.DEEPSLATE_TITANIUM_ORE);
    public static final DeferredItem<Item> DEEPSLATE_TUNGSTEN_ORE = block(EverlastingToolsModBlocks.DEEPSLATE_TUNGSTEN_ORE);
    public static final DeferredItem<Item> DEEPSLATE_COBALT_ORE = block(EverlastingToolsModBlocks.DEEPSLATE_COBALT_ORE);
    public static final DeferredItem<Item> DEEPSLATE_NICKEL_ORE = block(EverlastingToolsModBlocks.DEEPSLATE_NICKEL_ORE);
    public static final DeferredItem<Item> DEEPSLATE_LEAD_ORE = block(EverlastingToolsModBlocks.DEEPSLATE_LEAD_ORE);
    public static final DeferredItem<Item> DEEPSLATE_PLATINUM_ORE = block(EverlastingToolsModBlocks.DEEPSLATE_PLATINUM_ORE);
    public static final DeferredItem<Item> DEEPSLATE_ZINC_ORE = block(EverlastingToolsModBlocks.DEEPSLATE_ZINC_ORE);
    public static final DeferredItem<Item> DEEPSLATE_SILVER_ORE = block(EverlastingToolsModBlocks.DEEPSLATE_SILVER_ORE);
    /**
     * Raw metal drops are separate item classes, one per metal, with explicit names that do not
     * come from any block.
     */
    public static final DeferredItem<Item> RAW_TITANIUM = REGISTRY.register("raw_titanium",
            RawTitaniumItem::new);
    public static final DeferredItem<Item> RAW_TUNGSTEN = REGISTRY.register("raw_tungsten",
            RawTungstenItem::new);
    public static final DeferredItem<Item> RAW_COBALT = REGISTRY.register("raw_cobalt",
            RawCobaltItem::new);
    public static final DeferredItem<Item> RAW_NICKEL = REGISTRY.register("raw_nickel",
            RawNickelItem::new);
    public static final DeferredItem<Item> RAW_LEAD = REGISTRY.register("raw_lead",
            RawLeadItem::new);
    public static final DeferredItem<Item> RAW_PLATINUM = REGISTRY.register("raw_platinum",
            RawPlatinumItem::new);
    public static final DeferredItem<Item> RAW_ZINC = REGISTRY.register("raw_zinc",
            RawZincItem::new);
    public static final DeferredItem<Item> RAW_SILVER = REGISTRY.register("raw_silver",
            RawSilverItem::new);

    /**
     * The second block item with RARE rarity; like MINING_TOOL_FORGING_TABLE, its name comes from
     * the block holder.
     */
    public static final DeferredItem<Item> NORMAL_TOOLS_CRAFTER = block(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER,
            new Item.Properties().rarity(Rarity.RARE));

    /**
     * Blueprint items: one general blueprint, one for the handle and one for each of the five tool
     * heads, each with its own item class.
     */
    public static final DeferredItem<Item> BLUEPRINT = REGISTRY.register("blueprint",
            BlueprintItem::new);

    public static final DeferredItem<Item> BLUEPRINT_HANDLE = REGISTRY.register("blueprint_handle",
            BlueprintHandleItem::new);

    public static final DeferredItem<Item> BLUEPRINT_HEAD_SWORD = REGISTRY.register("blueprint_head_sword",
            BlueprintHeadSwordItem::new);

    public static final DeferredItem<Item> BLUEPRINT_HEAD_PICKAXE = REGISTRY.register("blueprint_head_pickaxe",
            BlueprintHeadPickaxeItem::new);

    public static final DeferredItem<Item> BLUEPRINT_HEAD_AXE = REGISTRY.register("blueprint_head_axe",
            BlueprintHeadAxeItem::new);

    public static final DeferredItem<Item> BLUEPRINT_HEAD_SHOVEL = REGISTRY.register("blueprint_head_shovel",
            BlueprintHeadShovelItem::new);

    public static final DeferredItem<Item> BLUEPRINT_HEAD_HOE = REGISTRY.register("blueprint_head_hoe",
            BlueprintHeadHoeItem::new);

    /**
     * Part items: the tool rod and one head for each of the five tool kinds, matching the
     * blueprint set above.
     */
    public static final DeferredItem<Item> PART_TOOL_ROD = REGISTRY.register("part_tool_rod",
            PartToolRodItem::new);

    public static final DeferredItem<Item> PART_SWORD_HEAD = REGISTRY.register("part_sword_head",
            PartSwordHeadItem::new);

    public static final DeferredItem<Item> PART_PICKAXE_HEAD = REGISTRY.register("part_pickaxe_head",
            PartPickaxeHeadItem::new);

    public static final DeferredItem<Item> PART_AXE_HEAD = REGISTRY.register("part_axe_head",
            PartAxeHeadItem::new);

    public static final DeferredItem<Item> PART_SHOVEL_HEAD = REGISTRY.register("part_shovel_head",
            PartShovelHeadItem::new);

    public static final DeferredItem<Item> PART_HOE_HEAD = REGISTRY.register("part_hoe_head",
            PartHoeHeadItem::new);

    /**
     * A single fused material item, registered the same way as the parts.
     */
    public static final DeferredItem<Item> FUSED_MATERIAL = REGISTRY.register("fused_material",
            FusedMaterialItem::new);

    /**
     * Constructed tools, one class for each of the sword, pickaxe, axe, shovel and hoe.
     */
    public static final DeferredItem<Item> CONSTRUCTED_SWORD = REGISTRY.register("constructed_sword",
            ConstructedSwordItem::new);

    public static final DeferredItem<Item> CONSTRUCTED_PICKAXE = REGISTRY.register("constructed_pickaxe",
            ConstructedPickaxeItem::new);

    public static final DeferredItem<Item> CONSTRUCTED_AXE = REGISTRY.register("constructed_axe",
            ConstructedAxeItem::new);

    public static final DeferredItem<Item> CONSTRUCTED_SHOVEL = REGISTRY.register("constructed_shovel",
            ConstructedShovelItem::new);

    public static final DeferredItem<Item> CONSTRUCTED_HOE = REGISTRY.register("constructed_hoe",
            ConstructedHoeItem::new);

    /**
     * Convenience overload that gives the block item a fresh, default Item.Properties.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
        return block(block, new Item.Properties());
    }

    /**
     * block.getId() can be read during class initialisation because a holder's id is fixed when it
     * is created. block.get() is called only inside the supplier, because the block is not bound
     * until block registration has run. For example, a holder whose id is
     * everlasting_tools:titanium_ore yields an item named "titanium_ore" in this register.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
        // The properties object is captured by the lambda and passed to the BlockItem when the
        // supplier runs, so the caller's settings, such as RARE rarity, reach the item.
        return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
    }
}
