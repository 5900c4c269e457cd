// Stand-in for Minecraft's NonTamedTargetGoal, written from the mod's calls: a nearest-target goal that only runs while its owner is untamed.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class NonTamedTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    private final TameableEntity tameable;

    public NonTamedTargetGoal(TameableEntity tameableIn, Class<T> targetClassIn, boolean checkSight, Predicate<LivingEntity> targetPredicateIn) {
        super(tameableIn, targetClassIn, 10, checkSight, false, targetPredicateIn);
        this.tameable = tameableIn;
    }

    public boolean func_75250_a() {
        return !this.tameable.func_70909_n() && super.func_75250_a();
    }
}
