/*
 * Defines a plain item with default properties and no overridden behavior.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;

public class TungstenIngotItem extends Item {

    public TungstenIngotItem() { super(new Properties()); }
}
