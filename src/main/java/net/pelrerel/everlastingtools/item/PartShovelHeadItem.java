/*
 * Defines a plain item with default properties and no overridden behavior.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;

public class PartShovelHeadItem extends Item {

    public PartShovelHeadItem() { super(new Properties()); }
}
