// Stand-in for NeoForge FML 4 (not the real code): only what everlasting_tools and the stand-in host call.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
