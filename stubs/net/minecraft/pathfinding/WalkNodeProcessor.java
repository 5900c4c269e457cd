// Stand-in for Minecraft's WalkNodeProcessor, written from the mod's calls: the node type of a block position for a walker.
package net.minecraft.pathfinding;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class WalkNodeProcessor extends NodeProcessor {
    /** WATER in water, WALKABLE on an air block over a non-air one, OPEN over air, BLOCKED inside a block. */
    public static PathNodeType func_227480_b_(IBlockReader blockaccessIn, int x, int y, int z) {
        BlockState state = blockaccessIn.func_180495_p(new BlockPos(x, y, z));
        if (state.func_177230_c() == Blocks.field_150355_j) {
            return PathNodeType.WATER;
        }
        if (!state.func_196958_f()) {
            return PathNodeType.BLOCKED;
        }
        return blockaccessIn.func_180495_p(new BlockPos(x, y - 1, z)).func_196958_f() ? PathNodeType.OPEN : PathNodeType.WALKABLE;
    }
}
