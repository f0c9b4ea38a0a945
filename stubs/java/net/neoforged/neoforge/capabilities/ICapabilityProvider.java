// Stand-in for NeoForge 21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.neoforged.neoforge.capabilities;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
	T getCapability(O object, C context);
}
