// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** The en_us translations the host loaded from every assets/<namespace>/lang/en_us.json. */
public final class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> translations = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	public void putAll(Map<String, String> entries) {
		translations.putAll(entries);
	}

	/** The translation, or the key itself when none is loaded. */
	public String getOrDefault(String key) {
		return translations.getOrDefault(key, key);
	}
}
