// Stand-in for Minecraft's PotatoBlock, written from the mod's calls: a crop with ages 0 to 7.
package net.minecraft.block;

public class PotatoBlock extends CropsBlock {
    public PotatoBlock(Block.Properties properties) {
        super(properties);
    }
}
