// Stand-in for NeoForge 21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.neoforged.neoforge.fluids;

/** The stand-in has no fluids; recipes only name the empty stack. */
public final class FluidStack {
	public static final FluidStack EMPTY = new FluidStack();

	private FluidStack() {
	}
}
