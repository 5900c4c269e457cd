// Stand-in for Minecraft's CarrotBlock, written from the mod's calls: a crop with ages 0 to 7.
package net.minecraft.block;

public class CarrotBlock extends CropsBlock {
    public CarrotBlock(Block.Properties properties) {
        super(properties);
    }
}
