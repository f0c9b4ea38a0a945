/*
 * Defines a plain item with default properties and no overridden behavior.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;

public class BlueprintHeadPickaxeItem extends Item {

    public BlueprintHeadPickaxeItem() { super(new Properties()); }
}
