// Stand-in for DataFixerUpper (not the real library): a codec reads one JSON value; only what everlasting_tools and the stand-in host call.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.Optional;

@FunctionalInterface
public interface Codec<A> {
	/** Decodes a value, throwing JsonParseException when the JSON does not fit. */
	A parse(JsonElement json);

	default MapCodec<A> fieldOf(String name) {
		return map -> {
			if (!map.has(name))
				throw new JsonParseException("No key " + name + " in " + map);
			return parse(map.get(name));
		};
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return map -> map.has(name) ? Optional.of(parse(map.get(name))) : Optional.empty();
	}
}
