// Stand-in for Minecraft's WoodButtonBlock, written from the mod's calls: a wooden button, built from its properties.
package net.minecraft.block;

public class WoodButtonBlock extends Block {
    protected WoodButtonBlock(Block.Properties properties) {
        super(properties);
    }
}
