package net.pelrerel.everlastingtools.integration.jei;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;

/**
 * The parts of a JEI category that its subclasses pass in: the recipe type, the title's
 * translation key, the background and the icon. Subclasses lay out and draw each recipe.
 */
public abstract class AbstractJeiCategory<T> implements IRecipeCategory<T> {
    private final RecipeType<T> recipeType;
    private final Component title;
    private final IDrawable background;
    private final IDrawable icon;

    protected AbstractJeiCategory(RecipeType<T> recipeType, String titleKey, IDrawable background, IDrawable icon) {
        this.recipeType = recipeType;
        this.title = Component.translatable(titleKey);
        this.background = background;
        this.icon = icon;
    }

    @Override
    public RecipeType<T> getRecipeType() {
        return recipeType;
    }

    @Override
    public Component getTitle() {
        return title;
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }
}
