// Stand-in for Minecraft's PressurePlateBlock, written from the mod's calls: a pressure plate and what it is sensitive to.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
    private final PressurePlateBlock.Sensitivity sensitivity;

    protected PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, Block.Properties properties) {
        super(properties);
        this.sensitivity = sensitivity;
    }

    public enum Sensitivity {
        EVERYTHING,
        MOBS
    }
}
