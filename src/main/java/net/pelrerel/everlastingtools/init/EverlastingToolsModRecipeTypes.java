/*
 * Registers the mod's three recipe types and their serializers during mod construction. Both
 * registers are attached to the mod's own event bus, and then one type and one serializer entry
 * are added for each kind, using the singleton INSTANCE of each recipe class.
 */
package net.pelrerel.everlastingtools.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.pelrerel.everlastingtools.recipe.MaterialMixingRecipe;
import net.pelrerel.everlastingtools.recipe.NormalToolsIngredientsCraftingRecipe;
import net.pelrerel.everlastingtools.recipe.ToolCraftingRecipe;

@EventBusSubscriber(modid = "everlasting_tools")
public class EverlastingToolsModRecipeTypes {
	/**
	 * Recipe types and serializers are kept in separate registers because they go into different
	 * built-in registries.
	 */
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "everlasting_tools");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER,
			"everlasting_tools");

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// Looks up the mod container by id; Optional.get() throws NoSuchElementException if no mod
		// with that id is loaded.
		IEventBus bus = ModList.get().getModContainerById("everlasting_tools").get().getEventBus();
		// The registration is queued with enqueueWork rather than run directly inside the event
		// handler.
		event.enqueueWork(() -> {
			// Entries must be added before the registry event fires, because DeferredRegister
			// refuses additions after that.
			RECIPE_TYPES.register(bus);
			SERIALIZERS.register(bus);
			// A type and its serializer use the same path, for example "material_mixing", in two
			// separate registries, so the names do not clash.
			RECIPE_TYPES.register("normal_tools_ingredients_crafting", () -> NormalToolsIngredientsCraftingRecipe.Type.INSTANCE);
			RECIPE_TYPES.register("material_mixing", () -> MaterialMixingRecipe.Type.INSTANCE);
			RECIPE_TYPES.register("tool_crafting", () -> ToolCraftingRecipe.Type.INSTANCE);
			SERIALIZERS.register("normal_tools_ingredients_crafting", () -> NormalToolsIngredientsCraftingRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("material_mixing", () -> MaterialMixingRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("tool_crafting", () -> ToolCraftingRecipe.Serializer.INSTANCE);
		});
	}
}
