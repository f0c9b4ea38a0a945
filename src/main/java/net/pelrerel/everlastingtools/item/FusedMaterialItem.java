/*
 * Defines an item whose only non-default property is rare rarity; it overrides no behavior.
 */
package net.pelrerel.everlastingtools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * FusedMaterialItem - Materiale Fuso / Composito
 */
public class FusedMaterialItem extends Item {

    public FusedMaterialItem() {
        super(new Item.Properties()
                .rarity(Rarity.RARE));
    }
}
