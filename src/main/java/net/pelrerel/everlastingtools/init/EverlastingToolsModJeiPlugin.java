/*
 * Connects the mod's three recipe kinds to JEI. A RecipeType key for each kind ties a category,
 * its recipe list and its catalyst together. JEI calls registerCategories to add the display
 * categories, registerRecipes to fill them from the client world's recipe manager, and
 * registerRecipeCatalysts to show the normal tools crafter block as the station for all three.
 */
package net.pelrerel.everlastingtools.init;

import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.pelrerel.everlastingtools.integration.jei.MaterialMixingJeiCategory;
import net.pelrerel.everlastingtools.integration.jei.NormalToolsIngredientsCraftingJeiCategory;
import net.pelrerel.everlastingtools.integration.jei.ToolCraftingJeiCategory;
import net.pelrerel.everlastingtools.recipe.MaterialMixingRecipe;
import net.pelrerel.everlastingtools.recipe.NormalToolsIngredientsCraftingRecipe;
import net.pelrerel.everlastingtools.recipe.ToolCraftingRecipe;

@JeiPlugin
public class EverlastingToolsModJeiPlugin implements IModPlugin {
    /**
     * Only the namespace of the plugin id; the category keys below repeat the same literal instead
     * of reading this constant.
     */
    private static final String UID = "everlasting_tools";

    /**
     * Gives JEI the id everlasting_tools:jei_plugin for this plugin.
     */
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath(UID, "jei_plugin");
    }

    /**
     * Each key wraps RecipeHolder rather than the bare recipe, because that is what
     * RecipeManager.getAllRecipesFor returns, so its lists can be passed to addRecipes unchanged.
     */
    public static RecipeType<RecipeHolder<NormalToolsIngredientsCraftingRecipe>> NORMAL_TOOLS_INGREDIENTS_CRAFTING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath("everlasting_tools",
            "normal_tools_ingredients_crafting"));
    public static RecipeType<RecipeHolder<MaterialMixingRecipe>> MATERIAL_MIXING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath("everlasting_tools",
            "material_mixing"));
    public static RecipeType<RecipeHolder<ToolCraftingRecipe>> TOOL_CRAFTING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath("everlasting_tools",
            "tool_crafting"));

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // All three categories get the same GUI helper from JEI to draw their backgrounds and
        // slots.
        registration.addRecipeCategories(new NormalToolsIngredientsCraftingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new MaterialMixingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new ToolCraftingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes are read from the client's loaded level, so this throws NullPointerException if
        // JEI calls it while no level is present.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.getInstance().level).getRecipeManager();
        // For each kind, every recipe of that type known to the level is added under the matching
        // key. A kind with no recipes gives an empty list and an empty category.
        registration.addRecipes(NORMAL_TOOLS_INGREDIENTS_CRAFTING_JEI_CATEGORY, recipeManager.getAllRecipesFor(NormalToolsIngredientsCraftingRecipe.Type.INSTANCE));
        registration.addRecipes(MATERIAL_MIXING_JEI_CATEGORY, recipeManager.getAllRecipesFor(MaterialMixingRecipe.Type.INSTANCE));
        registration.addRecipes(TOOL_CRAFTING_JEI_CATEGORY, recipeManager.getAllRecipesFor(ToolCraftingRecipe.Type.INSTANCE));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // asItem() resolves the crafter block to its BlockItem, which is shown as the catalyst in
        // each of the three categories.
        registration.addRecipeCatalyst(new ItemStack(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get().asItem()), NORMAL_TOOLS_INGREDIENTS_CRAFTING_JEI_CATEGORY);
        registration.addRecipeCatalyst(new ItemStack(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get().asItem()), MATERIAL_MIXING_JEI_CATEGORY);
        registration.addRecipeCatalyst(new ItemStack(EverlastingToolsModBlocks.NORMAL_TOOLS_CRAFTER.get().asItem()), TOOL_CRAFTING_JEI_CATEGORY);
    }

    /**
     * Left empty, so this plugin gives JEI no GUI click areas or other screen handlers.
     */
    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
    }
}
