/*
 * Defines an item with uncommon rarity and otherwise default properties; it overrides no behavior
 * at all.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * RawTitaniumItem - Minerale grezzo di Titanio
 */
public class RawTitaniumItem extends Item {

    public RawTitaniumItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
