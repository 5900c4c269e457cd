// Stand-in for Minecraft's LeapAtTargetGoal, written from the mod's calls: holds its leap motion; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
    public final MobEntity leaper;
    public final float leapMotionY;

    public LeapAtTargetGoal(MobEntity leapingEntity, float leapMotionYIn) {
        this.leaper = leapingEntity;
        this.leapMotionY = leapMotionYIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
