package com.beldator.kikoriki;

import com.beldator.kikoriki.init.ItemInit;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The mod's creative tab. Every item and block item is put in instance.
 */
public class KikorikiMainTab extends ItemGroup {

    public static final KikorikiMainTab instance = new KikorikiMainTab("kikoriki");

    private KikorikiMainTab(String label) {
        super(label);
    }

    /**
     * The logo item is in no tab itself, so it only serves as this tab's icon. It is read when the
     * icon is first asked for, after the items are registered.
     */
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ItemInit.LOGO_ITEM.get());
    }
}
