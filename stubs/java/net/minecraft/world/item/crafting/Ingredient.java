// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Matches the items of a tag, or one of a list of items. */
public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(null, List.of());
	/** {"item": "ns:path"} or {"tag": "ns:path"}. */
	public static final Codec<Ingredient> CODEC = Ingredient::fromJson;
	/** A tag flag, then the tag or the item ids. */
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
		buffer.writeBoolean(ingredient.tag != null);
		if (ingredient.tag != null) {
			buffer.writeUtf(ingredient.tag.location().toString());
			return;
		}
		buffer.writeVarInt(ingredient.items.size());
		ingredient.items.forEach(item -> buffer.writeUtf(BuiltInRegistries.ITEM.getKey(item).toString()));
	}, buffer -> {
		if (buffer.readBoolean())
			return new Ingredient(new TagKey<>(ResourceLocation.parse(buffer.readUtf())), List.of());
		List<Item> items = new ArrayList<>();
		for (int i = buffer.readVarInt(); i > 0; i--)
			items.add(item(buffer.readUtf()));
		return new Ingredient(null, items);
	});

	private final TagKey<Item> tag;
	private final List<Item> items;

	private Ingredient(TagKey<Item> tag, List<Item> items) {
		this.tag = tag;
		this.items = items;
	}

	/**
	 * Only one object naming one item or one tag is read here; vanilla Minecraft also accepts a
	 * JSON array of such objects and matches any of them.
	 */
	private static Ingredient fromJson(JsonElement json) {
		JsonObject object = json.getAsJsonObject();
		if (object.has("tag"))
			return new Ingredient(new TagKey<>(ResourceLocation.parse(object.get("tag").getAsString())), List.of());
		if (object.has("item"))
			return new Ingredient(null, List.of(item(object.get("item").getAsString())));
		throw new JsonParseException("An ingredient needs an item or a tag: " + object);
	}

	private static Item item(String id) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
		if (item == null)
			throw new JsonParseException("Unknown item " + id);
		return item;
	}

	private List<Item> values() {
		return tag != null ? List.copyOf(BuiltInRegistries.ITEM.getTag(tag)) : items;
	}

	@Override
	public boolean test(ItemStack stack) {
		// An empty stack never matches here, even for EMPTY; in vanilla Minecraft the empty
		// ingredient matches exactly the empty stack.
		return !stack.isEmpty() && values().contains(stack.getItem());
	}

	public ItemStack[] getItems() {
		return values().stream().map(ItemStack::new).toArray(ItemStack[]::new);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Ingredient ingredient && Objects.equals(ingredient.tag, tag) && ingredient.items.equals(items);
	}

	@Override
	public int hashCode() {
		return Objects.hash(tag, items);
	}
}
