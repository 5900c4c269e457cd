// Stand-in for Minecraft's LookRandomlyGoal, written from the mod's calls: holds its mob; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
    public final MobEntity idleEntity;

    public LookRandomlyGoal(MobEntity entitylivingIn) {
        this.idleEntity = entitylivingIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
