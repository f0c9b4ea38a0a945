// Stand-in for NeoForge FML 4 (not the real code): only what everlasting_tools and the stand-in host call.
package net.neoforged.fml.event;

/** An event posted on a mod's own bus rather than the game bus. */
public interface IModBusEvent {
}
