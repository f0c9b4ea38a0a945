/*
 * Defines an item with uncommon rarity and otherwise default properties; it overrides no behavior
 * at all.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * RawPlatinumItem - Minerale grezzo di Platino
 */
public class RawPlatinumItem extends Item {

    public RawPlatinumItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
