// Stand-in for Minecraft's AvoidEntityGoal, written from the mod's calls: holds the class to flee, distance and speeds; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    public final CreatureEntity entity;
    public final Class<T> classToAvoid;
    public final float avoidDistance;
    public final double farSpeed;
    public final double nearSpeed;

    public AvoidEntityGoal(CreatureEntity entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
        this.entity = entityIn;
        this.classToAvoid = classToAvoidIn;
        this.avoidDistance = avoidDistanceIn;
        this.farSpeed = farSpeedIn;
        this.nearSpeed = nearSpeedIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
