// Stand-in for Minecraft's SwimGoal, written from the mod's calls: holds its mob; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    public final MobEntity entity;

    public SwimGoal(MobEntity entityIn) {
        this.entity = entityIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
