// Stand-in for Minecraft's WaterAvoidingRandomWalkingGoal, written from the mod's calls: random walking that does not pick a spot in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
    public final float probability;

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn) {
        this(creature, speedIn, 0.001F);
    }

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn, float probabilityIn) {
        super(creature, speedIn);
        this.probability = probabilityIn;
    }

    /**
     * Ignores probability, unlike Minecraft, which uses it to pick between a land-only spot and
     * any random spot.
     */
    protected Vec3d func_190864_f() {
        for (int i = 0; i < 10; ++i) {
            Vec3d pos = super.func_190864_f();
            if (pos != null && this.field_75457_a.field_70170_p.func_180495_p(new BlockPos(pos)).func_177230_c() != Blocks.field_150355_j) {
                return pos;
            }
        }
        return null;
    }
}
