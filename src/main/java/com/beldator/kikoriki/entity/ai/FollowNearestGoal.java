package com.beldator.kikoriki.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.PathNavigator;

/**
 * A creature walks after the nearest living entity of one class within maxDistance and stops once
 * it is within minDistance. It does not start while leashed. FollowTigriciaGoal and
 * FollowDokkoGoal are this goal for a Tigricia and for a Dokko.
 */
public class FollowNearestGoal<T extends LivingEntity> extends Goal {
    private final MobEntity creature;
    private final Class<T> followedClass;
    private final PathNavigator navigator;
    private final double speed;
    private final float minDistance;
    private final float maxDistance;
    private T followed;
    private int timeToRecalcPath;

    public FollowNearestGoal(MobEntity creature, Class<T> followedClass, double speed, float minDistance, float maxDistance) {
        this.creature = creature;
        this.followedClass = followedClass;
        this.navigator = creature.func_70661_as();
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (this.creature.func_110167_bD()) {
            return false;
        }
        List<T> list = this.creature.field_70170_p.func_175647_a(this.followedClass, this.creature.func_174813_aQ().func_186662_g((double)this.maxDistance), (entity) -> entity != this.creature && entity.func_70089_S());
        T nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (T entity : list) {
            double distance = this.creature.func_70068_e(entity);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = entity;
            }
        }
        // Already close enough, or outside the range once measured as a distance.
        if (nearest == null || nearestDistance <= (double)(this.minDistance * this.minDistance) || nearestDistance > (double)(this.maxDistance * this.maxDistance)) {
            return false;
        }
        this.followed = nearest;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        if (this.followed == null || !this.followed.func_70089_S()) {
            return false;
        }
        double distance = this.creature.func_70068_e(this.followed);
        return distance > (double)(this.minDistance * this.minDistance) && distance <= (double)(this.maxDistance * this.maxDistance);
    }

    @Override
    public void func_75249_e() {
        this.timeToRecalcPath = 0;
    }

    @Override
    public void func_75251_c() {
        this.followed = null;
        this.navigator.func_75499_g();
    }

    @Override
    public void func_75246_d() {
        this.creature.func_70671_ap().func_75651_a(this.followed, 10.0F, (float)this.creature.func_70646_bf());
        // The path is renewed every 10 ticks, as the followed entity keeps moving.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            this.navigator.func_75497_a(this.followed, this.speed);
        }
    }
}
