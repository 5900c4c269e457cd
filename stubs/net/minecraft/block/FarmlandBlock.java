// Stand-in for Minecraft's FarmlandBlock, written from the mod's calls: the farmland crops stand on, built from its properties.
package net.minecraft.block;

public class FarmlandBlock extends Block {
    public FarmlandBlock(Block.Properties properties) {
        super(properties);
    }
}
