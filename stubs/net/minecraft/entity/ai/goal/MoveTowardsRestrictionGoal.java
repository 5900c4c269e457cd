// Stand-in for Minecraft's MoveTowardsRestrictionGoal, written from the mod's calls: holds its speed; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MoveTowardsRestrictionGoal extends Goal {
    public final CreatureEntity creature;
    public final double movementSpeed;

    public MoveTowardsRestrictionGoal(CreatureEntity creatureIn, double speedIn) {
        this.creature = creatureIn;
        this.movementSpeed = speedIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
