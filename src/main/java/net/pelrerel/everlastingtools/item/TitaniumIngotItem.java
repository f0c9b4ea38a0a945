/*
 * Defines a plain item with default properties and no overridden behavior.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;

public class TitaniumIngotItem extends Item {

    public TitaniumIngotItem() { super(new Properties()); }
}
