/*
 * Defines a plain item with default properties and no overridden behavior.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;

public class LeadIngotItem extends Item {

    public LeadIngotItem() { super(new Properties()); }
}
