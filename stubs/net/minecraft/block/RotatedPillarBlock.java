// Stand-in for Minecraft's RotatedPillarBlock, written from the mod's calls: a block whose states carry an axis.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class RotatedPillarBlock extends Block {
    public static final EnumProperty<Direction.Axis> field_176298_M = EnumProperty.create("axis", Direction.Axis.class);

    public RotatedPillarBlock(Block.Properties properties) {
        super(properties);
        addStateProperty(field_176298_M, Direction.Axis.Y);
    }
}
