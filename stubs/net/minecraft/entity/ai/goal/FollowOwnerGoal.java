// Stand-in for Minecraft's FollowOwnerGoal, written from the mod's calls: holds its speed, distances and leaves setting; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
    public final TameableEntity tameable;
    public final double followSpeed;
    public final float minDist;
    public final float maxDist;
    public final boolean teleportToLeaves;

    public FollowOwnerGoal(TameableEntity tameableIn, double followSpeedIn, float minDistIn, float maxDistIn, boolean teleportToLeavesIn) {
        this.tameable = tameableIn;
        this.followSpeed = followSpeedIn;
        this.minDist = minDistIn;
        this.maxDist = maxDistIn;
        this.teleportToLeaves = teleportToLeavesIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
