/*
 * Checks what loading the mod leaves in the shared game: registry entries and their counts, item
 * rarities, creative tab contents and order, and the recipes read from data. It also checks that a
 * datapack recipe missing a required key is refused on its own while its neighbours load, and that
 * every recipe type survives a network round trip byte for byte. One game serves all tests, so the
 * test that adds a datapack deletes its files and reloads in a finally block, which keeps later
 * tests on the shipped data.
 */
package net.pelrerel.everlastingtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.fml.loading.FMLPaths;
import net.pelrerel.everlastingtools.recipe.MaterialMixingRecipe;
import net.pelrerel.everlastingtools.recipe.NormalToolsIngredientsCraftingRecipe;
import net.pelrerel.everlastingtools.recipe.ToolCraftingRecipe;

/** Loading, creative tabs and recipe data. */
class LoadingTest {
	/**
	 * Keeps only the mod's namespace and returns paths in the registry's iteration order; several
	 * asserts compare these lists with List.of, so that order is part of what they check.
	 */
	private static List<String> own(java.util.Set<ResourceLocation> ids) {
		return ids.stream().filter(id -> id.getNamespace().equals("everlasting_tools")).map(ResourceLocation::getPath).toList();
	}

	@Test
	void loadingFillsTheRegistries() {
		Game.get();
		List<String> blocks = own(BuiltInRegistries.BLOCK.keySet());
		assertEquals(26, blocks.size());
		// Every mod block must have an item under the same path, and that item must be the very
		// object the block returns from asItem.
		for (String block : blocks)
			assertSame(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("everlasting_tools", block)),
					BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("everlasting_tools", block)).asItem());
		List<String> items = own(BuiltInRegistries.ITEM.keySet());
		assertEquals(66, items.size());
		// The groups hold the non-block items plus the two blocks whose ids contain "forging" or
		// "crafter". That is 66 items minus 26 block items, plus 2, for 42 in all, which the
		// groups split as 3 rare, 9 uncommon and 30 common.
		Map<Rarity, List<String>> byRarity = items.stream().filter(id -> !blocks.contains(id) || id.contains("forging") || id.contains("crafter"))
				.collect(Collectors.groupingBy(id -> new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("everlasting_tools", id))).getRarity()));
		assertEquals(List.of("mining_tool_forging_table", "normal_tools_crafter", "fused_material"), byRarity.get(Rarity.RARE));
		assertEquals(List.of("battery", "raw_titanium", "raw_tungsten", "raw_cobalt", "raw_nickel", "raw_lead", "raw_platinum", "raw_zinc", "raw_silver"), byRarity.get(Rarity.UNCOMMON));
		assertEquals(30, byRarity.get(Rarity.COMMON).size());
		assertEquals(List.of("normal_tools_crafter"), own(BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()));
		assertEquals(List.of("mining_tool_forging_table_gui", "normal_tools_crafter_gui"), own(BuiltInRegistries.MENU.keySet()));
		List<String> recipeTypes = List.of("normal_tools_ingredients_crafting", "material_mixing", "tool_crafting");
		assertEquals(recipeTypes, own(BuiltInRegistries.RECIPE_TYPE.keySet()));
		// Each of the three recipe types has a serializer under the same id, in the same order.
		assertEquals(recipeTypes, own(BuiltInRegistries.RECIPE_SERIALIZER.keySet()));
		assertSame(ToolCraftingRecipe.Type.INSTANCE, BuiltInRegistries.RECIPE_TYPE.get(ResourceLocation.parse("everlasting_tools:tool_crafting")));
	}

	@Test
	void creativeTabsListTheEntriesInOrder() {
		Game.get();
		List<String> metals = List.of("titanium", "tungsten", "cobalt", "nickel", "lead", "platinum", "zinc", "silver");
		List<String> heads = List.of("sword", "pickaxe", "axe", "shovel", "hoe");
		// The four expected lists add up to 34 ingredients, 24 building blocks, 6 tools and 2
		// functional blocks, which is all 66 mod items.
		List<String> ingredients = new ArrayList<>(List.of("part_drill", "part_gear", "part_case", "battery"));
		metals.forEach(metal -> ingredients.add(metal + "_ingot"));
		metals.forEach(metal -> ingredients.add("raw_" + metal));
		ingredients.addAll(List.of("blueprint", "blueprint_handle"));
		heads.forEach(head -> ingredients.add("blueprint_head_" + head));
		ingredients.add("part_tool_rod");
		heads.forEach(head -> ingredients.add("part_" + head + "_head"));
		ingredients.add("fused_material");
		List<String> building = new ArrayList<>();
		metals.forEach(metal -> building.addAll(List.of(metal + "_ore", metal + "_block")));
		metals.forEach(metal -> building.add("deepslate_" + metal + "_ore"));
		List<String> tools = new ArrayList<>(List.of("drill"));
		heads.forEach(head -> tools.add("constructed_" + head));
		Map<String, List<String>> tabs = Map.of("functional_blocks", List.of("mining_tool_forging_table", "normal_tools_crafter"), "ingredients", ingredients,
				"tools_and_utilities", tools, "building_blocks", building);
		// Tabs are looked up in the minecraft namespace and each one is checked on its own with
		// its name as the message, so the unspecified iteration order of Map.of does not matter.
		tabs.forEach((tab, expected) -> assertEquals(expected, BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.withDefaultNamespace(tab)).getDisplayItems().stream()
				.map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList(), tab));
	}

	@Test
	void shippedRecipesLoadAndABrokenOneIsRefusedAlone() throws Exception {
		var game = Game.get();
		// The reason list is printed on failure, so a shipped recipe that is refused shows why.
		assertTrue(game.refusedRecipes().isEmpty(), game.refusedRecipes().toString());
		assertEquals(6, game.level.getRecipeManager().getAllRecipesFor(NormalToolsIngredientsCraftingRecipe.Type.INSTANCE).size());
		assertEquals(8, game.level.getRecipeManager().getAllRecipesFor(MaterialMixingRecipe.Type.INSTANCE).size());
		assertEquals(5, game.level.getRecipeManager().getAllRecipesFor(ToolCraftingRecipe.Type.INSTANCE).size());

		Path recipes = FMLPaths.GAMEDIR.get().resolve("datapacks/broken/data/everlasting_tools/recipe");
		Files.createDirectories(recipes);
		// This recipe has zero and nine but no "one" key. Two_irons differs only by having "one",
		// so the pair shows that "one" is required while the keys two to eight may be absent.
		Files.writeString(recipes.resolve("no_one.json"), "{\"type\": \"everlasting_tools:material_mixing\", \"zero\": {\"item\": \"minecraft:iron_ingot\"}, \"nine\": {\"id\": \"everlasting_tools:fused_material\"}}");
		Files.writeString(recipes.resolve("two_irons.json"), "{\"type\": \"everlasting_tools:material_mixing\", \"zero\": {\"item\": \"minecraft:iron_ingot\"}, \"one\": {\"item\": \"minecraft:iron_ingot\", \"count\": 2}, \"nine\": {\"id\": \"everlasting_tools:fused_material\", \"count\": 3}}");
		try {
			game.reloadData();
			// Refusals are keyed by the namespace folder and the file name, and only the broken
			// file is listed. Its valid neighbour still loads, giving 8 shipped plus 1 for 9
			// mixing recipes.
			assertEquals(List.of("everlasting_tools:no_one"), List.copyOf(game.refusedRecipes().keySet()));
			List<RecipeHolder<MaterialMixingRecipe>> mixing = game.level.getRecipeManager().getAllRecipesFor(MaterialMixingRecipe.Type.INSTANCE);
			assertEquals(9, mixing.size());
			MaterialMixingRecipe twoIrons = mixing.stream().filter(h -> h.id().getPath().equals("two_irons")).findFirst().orElseThrow().value();
			// Counts are read from the JSON: the "one" input keeps count 2 and the result keeps
			// count 3.
			assertEquals(2, twoIrons.oneItemInput().count());
			assertEquals(3, twoIrons.getItemStackResult("nine").getCount());
		} finally {
			Files.delete(recipes.resolve("no_one.json"));
			Files.delete(recipes.resolve("two_irons.json"));
			// Reloading after the delete brings back the shipped set that the other tests count
			// on; the empty datapack folders stay in the game folder.
			game.reloadData();
		}
	}

	@Test
	void recipesCrossTheNetworkUnchanged() {
		var game = Game.get();
		for (var type : List.of(NormalToolsIngredientsCraftingRecipe.Type.INSTANCE, MaterialMixingRecipe.Type.INSTANCE, ToolCraftingRecipe.Type.INSTANCE)) {
			Recipe<?> recipe = game.level.getRecipeManager().getAllRecipesFor(type).get(0).value();
			// The first recipe of each type is encoded, decoded and then encoded again.
			byte[] sent = send(recipe.getSerializer(), recipe);
			Recipe<?> received = receive(recipe.getSerializer(), sent);
			assertInstanceOf(recipe.getClass(), received);
			// ISO-8859-1 maps each byte to one char, so the strings match exactly when the two
			// encodings match byte for byte, and a mismatch prints in a form that can be read.
			assertEquals(new String(sent, java.nio.charset.StandardCharsets.ISO_8859_1), new String(send(recipe.getSerializer(), received), java.nio.charset.StandardCharsets.ISO_8859_1));
		}
		// Index 1 is used because this recipe has zero and two inputs but no three, so the decoded
		// copy must keep the filled inputs and leave the missing one empty.
		MaterialMixingRecipe mixing = game.level.getRecipeManager().getAllRecipesFor(MaterialMixingRecipe.Type.INSTANCE).get(1).value();
		MaterialMixingRecipe back = (MaterialMixingRecipe) receive(mixing.getSerializer(), send(mixing.getSerializer(), mixing));
		assertEquals(mixing.zeroItemInput(), back.zeroItemInput());
		assertEquals(mixing.twoItemInput(), back.twoItemInput());
		assertTrue(back.threeItemInput().isEmpty());
		// Items are registry singletons, so the decoded result must point at the same Item object.
		assertSame(mixing.getItemStackResult("nine").getItem(), back.getItemStackResult("nine").getItem());
	}

	@SuppressWarnings("unchecked")
	private static <T extends Recipe<?>> byte[] send(RecipeSerializer<?> serializer, Recipe<?> recipe) {
		// Writes into a growable heap buffer and copies out only the bytes written, using
		// unchecked casts so one helper fits any serializer.
		var buffer = Unpooled.buffer();
		((RecipeSerializer<T>) serializer).streamCodec().encode(new RegistryFriendlyByteBuf(buffer), (T) recipe);
		byte[] bytes = new byte[buffer.readableBytes()];
		buffer.readBytes(bytes);
		return bytes;
	}

	private static Recipe<?> receive(RecipeSerializer<?> serializer, byte[] bytes) {
		var buffer = Unpooled.wrappedBuffer(bytes);
		Recipe<?> recipe = serializer.streamCodec().decode(new RegistryFriendlyByteBuf(buffer));
		// No bytes may be left over, so a decoder that reads less than the encoder wrote fails
		// here, not silently.
		assertEquals(0, buffer.readableBytes());
		return recipe;
	}
}
