package com.beldator.kikoriki.entity.ai;

import com.beldator.kikoriki.entity.ClayDokkoSonEntity;
import com.beldator.kikoriki.entity.DokkoEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.PathNavigator;

/**
 * The clay son walks after the nearest Dokko, its father, within maxDistance and stops once it is
 * within minDistance. It does not start while leashed.
 */
public class FollowDokkoGoal extends Goal {
    private final ClayDokkoSonEntity creature;
    private final PathNavigator navigator;
    private final double speed;
    private final float minDistance;
    private final float maxDistance;
    private DokkoEntity dokko;
    private int timeToRecalcPath;

    public FollowDokkoGoal(ClayDokkoSonEntity creature, double speed, float minDistance, float maxDistance) {
        this.creature = creature;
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
        List<DokkoEntity> list = this.creature.field_70170_p.func_175647_a(DokkoEntity.class, this.creature.func_174813_aQ().func_186662_g((double)this.maxDistance), (entity) -> entity.func_70089_S());
        DokkoEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (DokkoEntity entity : list) {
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
        this.dokko = nearest;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        if (this.dokko == null || !this.dokko.func_70089_S()) {
            return false;
        }
        double distance = this.creature.func_70068_e(this.dokko);
        return distance > (double)(this.minDistance * this.minDistance) && distance <= (double)(this.maxDistance * this.maxDistance);
    }

    @Override
    public void func_75249_e() {
        this.timeToRecalcPath = 0;
    }

    @Override
    public void func_75251_c() {
        this.dokko = null;
        this.navigator.func_75499_g();
    }

    @Override
    public void func_75246_d() {
        this.creature.func_70671_ap().func_75651_a(this.dokko, 10.0F, (float)this.creature.func_70646_bf());
        // The path is renewed every 10 ticks, as the Dokko keeps moving.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            this.navigator.func_75497_a(this.dokko, this.speed);
        }
    }
}
