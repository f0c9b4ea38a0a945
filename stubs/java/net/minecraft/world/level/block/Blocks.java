// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla blocks the mod names, registered when this class loads. */
public final class Blocks {
	public static final Block AIR = register("air");
	public static final Block HEAVY_CORE = register("heavy_core");

	private Blocks() {
	}

	private static Block register(String path) {
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(path), new Block(BlockBehaviour.Properties.of()));
	}
}
