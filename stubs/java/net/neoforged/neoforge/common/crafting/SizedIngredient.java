// Stand-in for NeoForge 21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.neoforged.neoforge.common.crafting;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/** An ingredient with a count: a stack matches when its item does and it holds at least that many. */
public final class SizedIngredient {
	/** The ingredient's own keys beside an optional "count" (default 1). */
	public static final Codec<SizedIngredient> FLAT_CODEC = json -> new SizedIngredient(Ingredient.CODEC.parse(json),
			json.getAsJsonObject().has("count") ? json.getAsJsonObject().get("count").getAsInt() : 1);
	public static final StreamCodec<RegistryFriendlyByteBuf, SizedIngredient> STREAM_CODEC = StreamCodec.of((buffer, sized) -> {
		Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, sized.ingredient);
		buffer.writeVarInt(sized.count);
	}, buffer -> new SizedIngredient(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer), buffer.readVarInt()));

	private final Ingredient ingredient;
	private final int count;

	public SizedIngredient(Ingredient ingredient, int count) {
		this.ingredient = ingredient;
		this.count = count;
	}

	public int count() {
		return count;
	}

	public boolean test(ItemStack stack) {
		return ingredient.test(stack) && stack.getCount() >= count;
	}

	/** The matching stacks, each of the required count. */
	public ItemStack[] getItems() {
		return Arrays.stream(ingredient.getItems()).peek(stack -> stack.setCount(count)).toArray(ItemStack[]::new);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof SizedIngredient sized && sized.count == count && sized.ingredient.equals(ingredient);
	}

	@Override
	public int hashCode() {
		return Objects.hash(ingredient, count);
	}
}
