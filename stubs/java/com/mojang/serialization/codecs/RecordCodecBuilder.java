// Stand-in for DataFixerUpper (not the real library): builds a record's map codec from its fields; only the group sizes everlasting_tools calls.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> codec;

	/** One field of the record; the stand-in only decodes, so the field's getter is not kept. */
	public RecordCodecBuilder(MapCodec<F> codec) {
		this.codec = codec;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	/**
	 * Fields are decoded in order, and the first failing field's JsonParseException escapes,
	 * leaving the rest undecoded; the library's decode reports failures as a DataResult instead of
	 * throwing.
	 */
	private static Object[] decodeAll(JsonObject map, RecordCodecBuilder<?, ?>... fields) {
		Object[] values = new Object[fields.length];
		for (int i = 0; i < fields.length; i++)
			values[i] = fields[i].codec.decode(map);
		return values;
	}

	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}

	public interface Function10<A, B, C, D, E, F, G, H, I, J, R> {
		R apply(A a, B b, C c, D d, E e, F f, G g, H h, I i, J j);
	}

	public static final class Instance<O> {
		public <A, B, C> Group3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
			return new Group3<>(a, b, c);
		}

		public <A, B, C, D, E, F, G, H, I, J> Group10<O, A, B, C, D, E, F, G, H, I, J> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d,
				RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g, RecordCodecBuilder<O, H> h, RecordCodecBuilder<O, I> i, RecordCodecBuilder<O, J> j) {
			return new Group10<>(a, b, c, d, e, f, g, h, i, j);
		}
	}

	public record Group3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
		@SuppressWarnings("unchecked")
		public MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> function) {
			return map -> {
				Object[] v = decodeAll(map, a, b, c);
				return function.apply((A) v[0], (B) v[1], (C) v[2]);
			};
		}
	}

	public record Group10<O, A, B, C, D, E, F, G, H, I, J>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e,
			RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g, RecordCodecBuilder<O, H> h, RecordCodecBuilder<O, I> i, RecordCodecBuilder<O, J> j) {
		@SuppressWarnings("unchecked")
		public MapCodec<O> apply(Instance<O> instance, Function10<A, B, C, D, E, F, G, H, I, J, O> function) {
			return map -> {
				Object[] v = decodeAll(map, a, b, c, d, e, f, g, h, i, j);
				return function.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5], (G) v[6], (H) v[7], (I) v[8], (J) v[9]);
			};
		}
	}
}
