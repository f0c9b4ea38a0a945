// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.client.gui;

/** The client's text font; the stand-in renderer records text instead of drawing glyphs. */
public class Font {
}
