package com.beldator.kikoriki.block;

import net.minecraft.block.Block;
import net.minecraft.block.WoodButtonBlock;

/**
 * WoodButtonBlock's constructor is protected, so the mod's button goes through this subclass.
 */
public class ModWoodButtonBlock extends WoodButtonBlock {

    public ModWoodButtonBlock(Block.Properties properties) {
        super(properties);
    }
}
