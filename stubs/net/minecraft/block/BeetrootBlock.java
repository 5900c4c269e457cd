// Stand-in for Minecraft's BeetrootBlock, written from the mod's calls: a crop with ages 0 to 3.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;

public class BeetrootBlock extends CropsBlock {
    public static final IntegerProperty field_185531_a = IntegerProperty.create("age", 0, 3);

    public BeetrootBlock(Block.Properties properties) {
        super(properties);
    }

    @Override
    public IntegerProperty func_185524_e() {
        return field_185531_a;
    }
}
