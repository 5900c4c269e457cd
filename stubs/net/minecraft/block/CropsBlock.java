// Stand-in for Minecraft's CropsBlock, written from the mod's calls: a crop whose states carry its age.
package net.minecraft.block;

import java.util.Collections;

import net.minecraft.state.IntegerProperty;

public class CropsBlock extends Block {
    public static final IntegerProperty field_176488_a = IntegerProperty.create("age", 0, 7);

    protected CropsBlock(Block.Properties properties) {
        super(properties);
        addStateProperty(func_185524_e(), 0);
    }

    public IntegerProperty func_185524_e() {
        return field_176488_a;
    }

    /** getMaxAge: the highest value of the age property. */
    public int func_185526_g() {
        return Collections.max(func_185524_e().getAllowedValues());
    }

    public boolean func_185525_y(BlockState state) {
        return state.func_177229_b(func_185524_e()) >= func_185526_g();
    }
}
