// Stand-in for Minecraft's PressurePlateBlock, written from the mod's calls: a pressure plate, given what it is sensitive to.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
    protected PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, Block.Properties properties) {
        super(properties);
    }

    public enum Sensitivity {
        EVERYTHING
    }
}
