// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

/** The vanilla items the mod names, registered when this class loads. */
public final class Items {
	public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item COPPER_INGOT = register("copper_ingot");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item EMERALD = register("emerald");
	public static final Item DIAMOND = register("diamond");
	public static final Item NETHERITE_INGOT = register("netherite_ingot");
	public static final Item AMETHYST_SHARD = register("amethyst_shard");
	public static final Item QUARTZ = register("quartz");

	static {
		register("heavy_core", new BlockItem(Blocks.HEAVY_CORE, new Item.Properties().rarity(Rarity.EPIC)));
	}

	private Items() {
	}

	private static Item register(String path) {
		return register(path, new Item(new Item.Properties()));
	}

	private static Item register(String path, Item item) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(path), item);
	}
}
