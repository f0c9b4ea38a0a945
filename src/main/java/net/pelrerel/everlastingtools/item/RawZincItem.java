/*
 * Defines an item with uncommon rarity and otherwise default properties; no behavior is
 * overridden.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * RawZincItem - Minerale grezzo di Zinco
 */
public class RawZincItem extends Item {

    public RawZincItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
