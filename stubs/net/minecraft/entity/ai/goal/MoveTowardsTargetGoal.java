// Stand-in for Minecraft's MoveTowardsTargetGoal, written from the mod's calls: holds its speed and distance; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MoveTowardsTargetGoal extends Goal {
    public final CreatureEntity creature;
    public final double speed;
    public final float maxTargetDistance;

    public MoveTowardsTargetGoal(CreatureEntity creatureIn, double speedIn, float targetMaxDistance) {
        this.creature = creatureIn;
        this.speed = speedIn;
        this.maxTargetDistance = targetMaxDistance;
    }

    public boolean func_75250_a() {
        return false;
    }
}
