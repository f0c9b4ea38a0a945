package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;

/**
 * Made in the Normal Tools Crafter; its stats travel in the stack's custom data.
 */
public class ConstructedAxeItem extends Item {

    /**
     * Default properties only; no behaviour beyond the base item.
     */
    public ConstructedAxeItem() { super(new Properties()); }
}
