// Stand-in for Minecraft's OwnerHurtTargetGoal, written from the mod's calls: holds its tameable; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtTargetGoal extends TargetGoal {
    public final TameableEntity tameable;

    public OwnerHurtTargetGoal(TameableEntity tameableIn) {
        super(tameableIn, false);
        this.tameable = tameableIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
