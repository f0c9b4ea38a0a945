/*
 * Defines a plain item with default properties and no overridden behavior.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;

public class BlueprintHeadSwordItem extends Item {

    public BlueprintHeadSwordItem() { super(new Properties()); }
}
