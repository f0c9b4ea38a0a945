// Stand-in for NeoForge FML 4 (not the real code): only what everlasting_tools and the stand-in host call.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path;

	/** The game folder the loader was started with. */
	public Path get() {
		if (path == null)
			throw new IllegalStateException("The game folder is not set");
		return path;
	}

	void set(Path path) {
		this.path = path;
	}
}
