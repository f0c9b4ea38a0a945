// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
