// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();

	/** The entries shown in the tab, in the order they were added. */
	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}
}
