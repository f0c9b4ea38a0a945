// Stand-in for the NeoForge loader and the game start-up (not the real code): loads the mod from the classpath and starts a level.
package net.neoforged.fml.loading;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.StandInJei;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads the mod whose META-INF/neoforge.mods.toml is on the classpath, as a client with its own
 * integrated server: the mod bus, the @Mod class, the @EventBusSubscriber classes, the
 * construct event and its work, the registries, capabilities, menu screens, creative tabs, the
 * mixin configs, then the lang files, item tags and recipes of the mod's resources and of the
 * data packs in the game folder's datapacks/, a server level with a player, and the JEI plugins.
 * The game's state is static, so a process loads the mod once.
 */
public final class StandInLoader {
	private static StandInLoader loaded;
	public final String modId;
	public final IEventBus modBus;
	public final ServerLevel level;
	public final ServerPlayer player;
	public final StandInJei jei;
	private final Path modRoot;
	private final Map<String, String> refusedRecipes = new LinkedHashMap<>();

	/** Starts the game with the game folder given as the first argument, and prints what loaded. */
	public static void main(String[] args) throws Exception {
		StandInLoader game = load(Path.of(args.length > 0 ? args[0] : "run"));
		System.out.println("Loaded mod " + game.modId + " into game folder " + FMLPaths.GAMEDIR.get());
		print("Blocks", BuiltInRegistries.BLOCK.keySet().stream().filter(game::isOwn).map(Object::toString).toList());
		print("Items", BuiltInRegistries.ITEM.keySet().stream().filter(game::isOwn)
				.map(id -> id + " (" + new ItemStack(BuiltInRegistries.ITEM.get(id)).getRarity().name().toLowerCase() + ")").toList());
		for (ResourceLocation id : BuiltInRegistries.RECIPE_TYPE.keySet().stream().filter(game::isOwn).toList())
			print("Recipes of type " + id, game.level.getRecipeManager().getAllRecipesFor(recipeType(id)).stream().map(holder -> holder.id().toString()).toList());
		game.refusedRecipes.forEach((id, why) -> System.out.println("Refused recipe " + id + ": " + why));
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
			print("Creative tab " + id, BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList());
		game.jei.categories().forEach(category -> System.out.println("JEI category " + category.getRecipeType().getUid() + " \"" + category.getTitle().getString() + "\": "
				+ game.jei.recipes(category.getRecipeType()).size() + " recipes"));
	}

	private static void print(String heading, List<String> lines) {
		System.out.println(heading + " (" + lines.size() + "):");
		lines.forEach(line -> System.out.println("  " + line));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Recipe<?>> RecipeType<T> recipeType(ResourceLocation id) {
		return (RecipeType<T>) BuiltInRegistries.RECIPE_TYPE.get(id);
	}

	private boolean isOwn(ResourceLocation id) {
		return id.getNamespace().equals(modId);
	}

	/** The loaded game; the first call loads it with the given game folder. */
	public static synchronized StandInLoader load(Path gameDir) throws Exception {
		if (loaded == null)
			loaded = new StandInLoader(gameDir);
		return loaded;
	}

	private StandInLoader(Path gameDir) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		FMLPaths.GAMEDIR.set(gameDir.toAbsolutePath());
		// Vanilla's own content registers as its classes load, before any mod's.
		List.of(Items.AIR, CreativeModeTabs.INGREDIENTS);
		ClassLoader loader = StandInLoader.class.getClassLoader();
		modRoot = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		Map<String, String> toml = readToml(modRoot.resolve("META-INF/neoforge.mods.toml"));
		modId = toml.get("modId");
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		ModContainer container = new ModContainer(modId, modBus);
		ModList.get().add(container);
		List<Class<?>> classes = scan(loader);

		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
				construct(type, container);
		for (Class<?> type : classes) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
					&& (subscriber.value().length == 0 || List.of(subscriber.value()).contains(Dist.CLIENT)))
				(listensToModBus(type) ? modBus : NeoForge.EVENT_BUS).register(type);
		}
		if (toml.containsKey("config"))
			StandInMixins.load(toml.get("config"), loader);

		FMLConstructModEvent construct = modBus.post(new FMLConstructModEvent());
		construct.getWork().forEach(Runnable::run);
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterMenuScreensEvent());
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			tab.getDisplayItems().clear();
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
		}
		eachJson(List.of(modRoot), "assets", "lang", (id, json) -> {
			if (id.getPath().equals("en_us"))
				Language.getInstance().putAll(new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
				}.getType()));
		});

		level = new ServerLevel(new RecipeManager());
		reloadData();
		player = new ServerPlayer(level);
		level.addNewPlayer(player);
		Minecraft.getInstance().level = level;
		Minecraft.getInstance().player = player;

		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(JeiPlugin.class))
				plugins.add((IModPlugin) type.getDeclaredConstructor().newInstance());
		jei = StandInJei.run(plugins);
	}

	/**
	 * Loads the item tags and recipes again from the mod and from each data pack folder in the
	 * game folder's datapacks/. A recipe that does not decode is refused alone.
	 */
	public void reloadData() throws IOException {
		List<Path> packs = new ArrayList<>(List.of(modRoot));
		// Packs come from datapacks/ in the game folder here, whereas vanilla Minecraft reads the
		// datapacks/ folder inside a world's save.
		Path dataPacks = FMLPaths.GAMEDIR.get().resolve("datapacks");
		if (Files.isDirectory(dataPacks))
			try (Stream<Path> list = Files.list(dataPacks)) {
				packs.addAll(list.sorted().toList());
			}
		Map<TagKey<Item>, Set<Item>> tags = new LinkedHashMap<>();
		eachJson(packs, "data", "tags/item", (id, json) -> {
			Set<Item> values = tags.computeIfAbsent(new TagKey<>(id), key -> new LinkedHashSet<>());
			// Each entry is read as a plain item id, whereas vanilla tag files may also hold #tag
			// references, objects with "id" and "required", and a "replace" flag, which this loop
			// does not handle as vanilla does.
			for (JsonElement value : json.getAsJsonObject().getAsJsonArray("values")) {
				Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(value.getAsString()));
				// An unknown item throws out of the whole reload here, where vanilla Minecraft
				// leaves out only the faulty tag and logs it.
				if (item == null)
					throw new IllegalStateException("Tag " + id + " names unknown item " + value.getAsString());
				values.add(item);
			}
		});
		tags.forEach(BuiltInRegistries.ITEM::bindTag);
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		refusedRecipes.clear();
		eachJson(packs, "data", "recipe", (id, json) -> {
			try {
				JsonObject object = json.getAsJsonObject();
				RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(object.get("type").getAsString()));
				if (serializer == null)
					throw new IllegalArgumentException("Unknown recipe type " + object.get("type"));
				recipes.add(new RecipeHolder<>(id, serializer.codec().decode(object)));
			} catch (RuntimeException e) {
				refusedRecipes.put(id.toString(), e.getMessage());
			}
		});
		level.getRecipeManager().replaceRecipes(recipes);
	}

	/** The recipes the last load refused, with the reason. */
	public Map<String, String> refusedRecipes() {
		return refusedRecipes;
	}

	/** Every <pack>/<kind>/<namespace>/<folder>/**.json, with its id namespace:path-in-folder. */
	private static void eachJson(List<Path> packs, String kind, String folder, BiConsumer<ResourceLocation, JsonElement> consumer) throws IOException {
		for (Path pack : packs) {
			Path root = pack.resolve(kind);
			if (!Files.isDirectory(root))
				continue;
			try (Stream<Path> namespaces = Files.list(root)) {
				for (Path namespace : namespaces.sorted().toList()) {
					Path dir = namespace.resolve(folder);
					if (!Files.isDirectory(dir))
						continue;
					try (Stream<Path> files = Files.walk(dir)) {
						for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
							String path = dir.relativize(file).toString().replace('\\', '/');
							try (Reader reader = Files.newBufferedReader(file)) {
								consumer.accept(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), path.substring(0, path.length() - 5)), JsonParser.parseReader(reader));
							}
						}
					}
				}
			}
		}
	}

	/** The key = "value" lines of the mods file; tables and comments are not kept apart. */
	private static Map<String, String> readToml(Path file) throws IOException {
		Map<String, String> values = new LinkedHashMap<>();
		for (String line : Files.readAllLines(file)) {
			int eq = line.indexOf('=');
			if (eq > 0 && !line.trim().startsWith("#"))
				values.putIfAbsent(line.substring(0, eq).trim(), line.substring(eq + 1).trim().replaceAll("^\"|\"$", ""));
		}
		return values;
	}

	/** Every class under the mod's classpath root. */
	private List<Class<?>> scan(ClassLoader loader) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(modRoot)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = modRoot.relativize(file).toString().replace('\\', '/').replace('/', '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
			}
		}
		return classes;
	}

	private static boolean listensToModBus(Class<?> type) {
		return Stream.of(type.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(SubscribeEvent.class))
				.anyMatch(m -> m.getParameterCount() == 1 && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]));
	}

	/** Calls the mod's constructor, giving each parameter the mod's bus, container or side. */
	private void construct(Class<?> type, ModContainer container) throws ReflectiveOperationException {
		Constructor<?> constructor = type.getConstructors()[0];
		// Parameters of any other type get null here, where NeoForge's loader rejects such a
		// constructor; getConstructors()[0] takes one public constructor in unspecified order,
		// where NeoForge requires exactly one.
		Object[] args = Stream.of(constructor.getParameterTypes()).map(param -> param == IEventBus.class ? modBus : param == ModContainer.class ? container : param == Dist.class ? Dist.CLIENT : null).toArray();
		constructor.newInstance(args);
	}
}
