/*
 * Defines an item with uncommon rarity and otherwise default properties; no behavior is
 * overridden.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * RawLeadItem - Minerale grezzo di Piombo
 */
public class RawLeadItem extends Item {

    public RawLeadItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
