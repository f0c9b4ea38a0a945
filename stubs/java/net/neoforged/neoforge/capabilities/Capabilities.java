// Stand-in for NeoForge 21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.neoforged.neoforge.capabilities;

import net.neoforged.neoforge.items.IItemHandler;

public final class Capabilities {
	private Capabilities() {
	}

	public static final class ItemHandler {
		/** The context would name the side; the stand-in's blocks have one handler for every side. */
		public static final BlockCapability<IItemHandler, Void> BLOCK = new BlockCapability<>();

		private ItemHandler() {
		}
	}
}
