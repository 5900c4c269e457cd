// Stand-in for Minecraft's MeleeAttackGoal, written from the mod's calls: holds its speed and memory setting; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
    public final CreatureEntity attacker;
    public final double speedTowardsTarget;
    public final boolean longMemory;

    public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
        this.attacker = creature;
        this.speedTowardsTarget = speedIn;
        this.longMemory = useLongMemory;
    }

    public boolean func_75250_a() {
        return false;
    }
}
