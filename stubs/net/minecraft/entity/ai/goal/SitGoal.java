// Stand-in for Minecraft's SitGoal, written from the mod's calls: setting it sits the tameable down or stands it up.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class SitGoal extends Goal {
    public final TameableEntity tameable;
    private boolean isSitting;

    public SitGoal(TameableEntity entityIn) {
        this.tameable = entityIn;
    }

    public boolean func_75250_a() {
        return this.tameable.func_70909_n() && this.isSitting;
    }

    public void func_75270_a(boolean sitting) {
        this.isSitting = sitting;
        this.tameable.func_70904_g(sitting);
    }
}
