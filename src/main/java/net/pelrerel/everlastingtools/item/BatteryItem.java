/*
 * Defines an item with default properties except its rarity, which is uncommon.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BatteryItem extends Item {

    public BatteryItem() {
        super(new Item.Properties()
                .rarity(Rarity.UNCOMMON));
    }
}
