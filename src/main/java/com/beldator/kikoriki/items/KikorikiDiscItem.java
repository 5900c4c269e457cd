/*
 * Music disc item that passes its comparator value, sound and properties unchanged to
 * MusicDiscItem and adds nothing of its own.
 */
package com.beldator.kikoriki.items;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.SoundEvent;

public class KikorikiDiscItem extends MusicDiscItem {

    public KikorikiDiscItem(int comparatorValueIn, SoundEvent soundIn, Item.Properties builder) {
        super(comparatorValueIn, soundIn, builder);
    }
}
