package net.pelrerel.everlastingtools;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.fml.loading.StandInLoader;

/** The game the tests play in, loaded once per run with a fresh game folder, and what a player does in it. */
final class Game {
	private static StandInLoader game;
	private static int nextX;

	private Game() {
	}

	static synchronized StandInLoader get() {
		try {
			if (game == null)
				game = StandInLoader.load(Files.createTempDirectory("everlasting-tools-game"));
			return game;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Writes a material's config file as the tooltip would. */
	static void material(String name, double efficiency, double durability, double damage) {
		JsonObject stats = new JsonObject();
		stats.addProperty("efficiency", efficiency);
		stats.addProperty("durability", durability);
		stats.addProperty("damage", damage);
		JsonObject file = new JsonObject();
		file.add(name, stats);
		try {
			Path path = configFile(name);
			Files.createDirectories(path.getParent());
			Files.writeString(path, file.toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static Path configFile(String name) {
		return FMLPaths.GAMEDIR.get().resolve("config/everlastingtools/tool_materials/" + name + ".json");
	}

	/** Places the block at a new position and uses it, which opens its menu. */
	static BlockPos placeAndUse(Block block) {
		BlockPos pos = new BlockPos(nextX++ * 2, 64, 0);
		get().level.setBlock(pos, block.defaultBlockState(), 3);
		get().level.getBlockState(pos).useWithoutItem(get().level, get().player, new BlockHitResult(pos));
		return pos;
	}

	/** Puts the stack into a slot of the open menu with the cursor. */
	static void put(int slot, ItemStack stack) {
		get().player.containerMenu.setCarried(stack);
		get().player.containerMenu.clicked(slot, get().player);
		get().player.containerMenu.setCarried(ItemStack.EMPTY);
	}

	/** Takes a slot's whole stack of the open menu into the cursor and returns it. */
	static ItemStack take(int slot) {
		get().player.containerMenu.clicked(slot, get().player);
		ItemStack taken = get().player.containerMenu.getCarried();
		get().player.containerMenu.setCarried(ItemStack.EMPTY);
		return taken;
	}

	static ItemStack slot(int slot) {
		return get().player.containerMenu.getSlot(slot).getItem();
	}

	static void tick(int times) {
		for (int i = 0; i < times; i++)
			get().level.tick();
	}

	static CompoundTag data(ItemStack stack) {
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	static String name(ItemStack stack) {
		return stack.getHoverName().getString();
	}
}
