/*
 * Declares the mod's 26 blocks in one deferred register, which the mod constructor attaches to the
 * mod bus. Two have behaviour of their own, the forging table and the crafter; the other 24 are
 * ores and storage blocks made through one helper. No handle's get() works before registration has
 * run.
 */
package net.pelrerel.everlastingtools.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.pelrerel.everlastingtools.block.MiningToolForgingTableBlock;
import net.pelrerel.everlastingtools.block.NormalToolsCrafterBlock;

/**
 * Block handles for the "everlasting_tools" namespace. Each id is the field name in lower case;
 * EverlastingToolsModItems gives every block its block item under the same id.
 */
public class EverlastingToolsModBlocks {
    /**
     * createBlocks gives the block-specific register whose register calls return DeferredBlock
     * handles rather than plain holders.
     */
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("everlasting_tools");

    /**
     * The constructor reference is the supplier, so the block instance is created only when
     * registration runs, not when this class loads.
     */
    public static final DeferredBlock<Block> MINING_TOOL_FORGING_TABLE = REGISTRY.register("mining_tool_forging_table", MiningToolForgingTableBlock::new);
    /**
     * This handle is also read by the block entity type's supplier to name the block that may hold
     * the crafter entity.
     */
    public static final DeferredBlock<Block> NORMAL_TOOLS_CRAFTER = REGISTRY.register("normal_tools_crafter", NormalToolsCrafterBlock::new);

    /**
     * Each of the eight metals, titanium through silver, gets an ore and a storage block in this
     * pair pattern.
     */
    public static final DeferredBlock<Block> TITANIUM_ORE = plain("titanium_ore");
    public static final DeferredBlock<Block> TITANIUM_BLOCK = plain("titanium_block");
    public static final DeferredBlock<Block> TUNGSTEN_ORE = plain("tungsten_ore");
    public static final DeferredBlock<Block> TUNGSTEN_BLOCK = plain("tungsten_block");
    public static final DeferredBlock<Block> COBALT_ORE = plain("cobalt_ore");
    public static final DeferredBlock<Block> COBALT_BLOCK = plain("cobalt_block");
    public static final DeferredBlock<Block> NICKEL_ORE = plain("nickel_ore");
    public static final DeferredBlock<Block> NICKEL_BLOCK = plain("nickel_block");
    public static final DeferredBlock<Block> LEAD_ORE = plain("lead_ore");
    public static final DeferredBlock<Block> LEAD_BLOCK = plain("lead_block");
    public static final DeferredBlock<Block> PLATINUM_ORE = plain("platinum_ore");
    public static final DeferredBlock<Block> PLATINUM_BLOCK = plain("platinum_block");
    public static final DeferredBlock<Block> ZINC_ORE = plain("zinc_ore");
    public static final DeferredBlock<Block> ZINC_BLOCK = plain("zinc_block");
    public static final DeferredBlock<Block> SILVER_ORE = plain("silver_ore");
    public static final DeferredBlock<Block> SILVER_BLOCK = plain("silver_block");
    /**
     * Deepslate variants exist only for the ores; there are no deepslate storage blocks.
     */
    public static final DeferredBlock<Block> DEEPSLATE_TITANIUM_ORE = plain("deepslate_titanium_ore");
    public static final DeferredBlock<Block> DEEPSLATE_TUNGSTEN_ORE = plain("deepslate_tungsten_ore");
    public static final DeferredBlock<Block> DEEPSLATE_COBALT_ORE = plain("deepslate_cobalt_ore");
    public static final DeferredBlock<Block> DEEPSLATE_NICKEL_ORE = plain("deepslate_nickel_ore");
    public static final DeferredBlock<Block> DEEPSLATE_LEAD_ORE = plain("deepslate_lead_ore");
    public static final DeferredBlock<Block> DEEPSLATE_PLATINUM_ORE = plain("deepslate_platinum_ore");
    public static final DeferredBlock<Block> DEEPSLATE_ZINC_ORE = plain("deepslate_zinc_ore");
    public static final DeferredBlock<Block> DEEPSLATE_SILVER_ORE = plain("deepslate_silver_ore");

    /**
     * Ores and storage blocks have no behaviour of their own.
     */
    private static DeferredBlock<Block> plain(String name) {
        // Every plain block shares these default properties, so a change here applies to all 24
        // blocks made through this helper.
        return REGISTRY.register(name, () -> new Block(BlockBehaviour.Properties.of()));
    }
}
