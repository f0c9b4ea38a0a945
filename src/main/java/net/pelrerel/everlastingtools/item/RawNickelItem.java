/*
 * Defines an item with uncommon rarity and otherwise default properties; no behavior is
 * overridden.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * RawNickelItem - Minerale grezzo di Nickel
 */
public class RawNickelItem extends Item {

    public RawNickelItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
