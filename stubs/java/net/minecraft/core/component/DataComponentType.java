// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.core.component;

/** A kind of data a stack may carry; compared by identity. */
public final class DataComponentType<T> {
}
