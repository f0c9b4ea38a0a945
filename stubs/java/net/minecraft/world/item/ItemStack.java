// Stand-in for Minecraft 1.21.1 (not the real code): only what everlasting_tools and the stand-in host call.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	/** {"id": "ns:path", "count": n}; count defaults to 1. */
	public static final Codec<ItemStack> CODEC = json -> {
		JsonObject object = json.getAsJsonObject();
		if (!object.has("id"))
			throw new JsonParseException("No key id in " + object);
		return new ItemStack(itemById(object.get("id").getAsString()), object.has("count") ? object.get("count").getAsInt() : 1);
	};
	/** The item id and count; the stand-in sends no components. */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buffer, stack) -> {
		buffer.writeUtf(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
		buffer.writeVarInt(stack.getCount());
	}, buffer -> new ItemStack(itemById(buffer.readUtf()), buffer.readVarInt()));

	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	private static Item itemById(String id) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
		if (item == null)
			throw new JsonParseException("Unknown item " + id);
		return item;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public ItemStack split(int amount) {
		ItemStack taken = copy();
		taken.setCount(Math.min(amount, getCount()));
		shrink(taken.getCount());
		return taken;
	}

	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.put(type, value);
	}

	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.getTag(tag).contains(getItem());
	}

	/**
	 * Unlike Minecraft, which reads the stack's rarity component and raises it a step when the
	 * stack is enchanted, this stub returns only the item's own rarity.
	 */
	public Rarity getRarity() {
		return getItem().rarity;
	}

	/** The custom name, else the translated item name. */
	public Component getHoverName() {
		Component custom = getOrDefault(DataComponents.CUSTOM_NAME, null);
		return custom != null ? custom : Component.translatable(getItem().getDescriptionId());
	}

	/** The hover name in square brackets. */
	public Component getDisplayName() {
		// Unlike Minecraft, which keeps this a styled component coloured by rarity and carrying a
		// hover event, this stub flattens it to literal text.
		return Component.literal("[" + getHoverName().getString() + "]");
	}

	/** The name line, then what the tooltip event's listeners add. */
	public List<Component> getTooltipLines(Player player) {
		List<Component> lines = new ArrayList<>(List.of(getHoverName()));
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
		return lines;
	}
}
