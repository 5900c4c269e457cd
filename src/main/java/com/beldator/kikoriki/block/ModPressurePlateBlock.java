package com.beldator.kikoriki.block;

import net.minecraft.block.Block;
import net.minecraft.block.PressurePlateBlock;

/**
 * PressurePlateBlock's constructor is protected, so the mod's plate goes through this subclass.
 * Sensitivity is PressurePlateBlock's nested enum, reachable through this class as well.
 */
public class ModPressurePlateBlock extends PressurePlateBlock {

    public ModPressurePlateBlock(Sensitivity sensitivity, Block.Properties properties) {
        super(sensitivity, properties);
    }
}
