/*
 * Defines an item with uncommon rarity and otherwise default properties; no behavior is
 * overridden.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * RawSilverItem - Minerale grezzo di Argento
 */
public class RawSilverItem extends Item {

    public RawSilverItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
