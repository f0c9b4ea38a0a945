// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.core;

public interface HolderLookup {
	/** Gives access to the registries; the stand-in's registries are all static. */
	interface Provider {
	}
}
