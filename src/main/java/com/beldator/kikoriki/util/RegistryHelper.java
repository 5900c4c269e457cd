package com.beldator.kikoriki.util;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One block and one item deferred register for a mod id. Both must be registered on the mod event
 * bus before the registry events fire.
 */
public class RegistryHelper {
    private final DeferredRegister<Block> blockRegister;
    private final DeferredRegister<Item> itemRegister;

    public RegistryHelper(String modId) {
        this.blockRegister = new DeferredRegister<>(ForgeRegistries.BLOCKS, modId);
        this.itemRegister = new DeferredRegister<>(ForgeRegistries.ITEMS, modId);
    }

    public DeferredRegister<Block> getDeferredBlockRegister() {
        return blockRegister;
    }

    public DeferredRegister<Item> getDeferredItemRegister() {
        return itemRegister;
    }
}
