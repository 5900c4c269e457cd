// Stand-in for Minecraft's LeapAtTargetGoal, written from the mod's calls: holds its leap motion; it does not run.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
    public final MobEntity leaper;
    public final float leapMotionY;

    public LeapAtTargetGoal(MobEntity leapingEntity, float leapMotionYIn) {
        this.leaper = leapingEntity;
        this.leapMotionY = leapMotionYIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        return false;
    }
}
