package com.beldator.kikoriki.entity.ai;

import com.beldator.kikoriki.entity.SmesharikEntity;
import com.beldator.kikoriki.entity.TigriciaEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.PathNavigator;

/**
 * A Smesharik walks after the nearest Tigricia within maxDistance and stops once it is within
 * minDistance. It does not start while sitting or leashed.
 */
public class FollowTigriciaGoal extends Goal {
    private final SmesharikEntity creature;
    private final PathNavigator navigator;
    private final double speed;
    private final float minDistance;
    private final float maxDistance;
    private TigriciaEntity tigricia;
    private int timeToRecalcPath;

    public FollowTigriciaGoal(SmesharikEntity creature, double speed, float minDistance, float maxDistance) {
        this.creature = creature;
        this.navigator = creature.func_70661_as();
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (this.creature.func_70906_o() || this.creature.func_110167_bD()) {
            return false;
        }
        List<TigriciaEntity> list = this.creature.field_70170_p.func_175647_a(TigriciaEntity.class, this.creature.func_174813_aQ().func_186662_g((double)this.maxDistance), (entity) -> entity != this.creature && entity.func_70089_S());
        TigriciaEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (TigriciaEntity entity : list) {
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
        this.tigricia = nearest;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        if (this.tigricia == null || !this.tigricia.func_70089_S() || this.creature.func_70906_o()) {
            return false;
        }
        double distance = this.creature.func_70068_e(this.tigricia);
        return distance > (double)(this.minDistance * this.minDistance) && distance <= (double)(this.maxDistance * this.maxDistance);
    }

    @Override
    public void func_75249_e() {
        this.timeToRecalcPath = 0;
    }

    @Override
    public void func_75251_c() {
        this.tigricia = null;
        this.navigator.func_75499_g();
    }

    @Override
    public void func_75246_d() {
        this.creature.func_70671_ap().func_75651_a(this.tigricia, 10.0F, (float)this.creature.func_70646_bf());
        // The path is renewed every 10 ticks, as the Tigricia keeps moving.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            this.navigator.func_75497_a(this.tigricia, this.speed);
        }
    }
}
