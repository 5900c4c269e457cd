// Stand-in for Minecraft's LogBlock, written from the mod's calls: a pillar block given the map colour of its top.
package net.minecraft.block;

import net.minecraft.block.material.MaterialColor;

public class LogBlock extends RotatedPillarBlock {
    public LogBlock(MaterialColor verticalColor, Block.Properties properties) {
        super(properties);
    }
}
