package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;

/**
 * Its stats travel in the stack's custom data; a worn drill stops breaking blocks.
 */
public class DrillItem extends Item {

    /**
     * Default properties only; no behaviour beyond the base item.
     */
    public DrillItem() { super(new Properties()); }
}
