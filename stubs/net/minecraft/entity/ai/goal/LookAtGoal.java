// Stand-in for Minecraft's LookAtGoal, written from the mod's calls: holds the class to watch, distance and chance; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    public final MobEntity entity;
    public final Class<? extends LivingEntity> watchedClass;
    public final float maxDistance;
    public final float chance;

    public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistanceIn) {
        this(entityIn, watchTargetClass, maxDistanceIn, 0.02F);
    }

    public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistanceIn, float chanceIn) {
        this.entity = entityIn;
        this.watchedClass = watchTargetClass;
        this.maxDistance = maxDistanceIn;
        this.chance = chanceIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
