/*
 * Defines an item with uncommon rarity and otherwise default properties; no behavior is
 * overridden.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * RawCobaltItem - Minerale grezzo di Cobalto
 */
public class RawCobaltItem extends Item {

    public RawCobaltItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
