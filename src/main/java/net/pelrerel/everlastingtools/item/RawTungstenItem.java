/*
 * Defines an item with uncommon rarity and otherwise default properties; it overrides no behavior
 * at all.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * RawTungstenItem - Minerale grezzo di Tungsteno
 */
public class RawTungstenItem extends Item {

    public RawTungstenItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
