package com.beldator.kikoriki.entity.ai;

import com.beldator.kikoriki.entity.SmesharikEntity;
import com.beldator.kikoriki.entity.TigriciaEntity;

/**
 * A Smesharik walks after the nearest Tigricia within maxDistance and stops once it is within
 * minDistance. It does not start or go on while sitting.
 */
public class FollowTigriciaGoal extends FollowNearestGoal<TigriciaEntity> {
    private final SmesharikEntity creature;

    public FollowTigriciaGoal(SmesharikEntity creature, double speed, float minDistance, float maxDistance) {
        super(creature, TigriciaEntity.class, speed, minDistance, maxDistance);
        this.creature = creature;
    }

    @Override
    public boolean func_75250_a() {
        return !this.creature.func_70906_o() && super.func_75250_a();
    }

    @Override
    public boolean func_75253_b() {
        return !this.creature.func_70906_o() && super.func_75253_b();
    }
}
