package com.beldator.kikoriki.entity.ai;

import com.beldator.kikoriki.entity.ClayDokkoSonEntity;
import com.beldator.kikoriki.entity.DokkoEntity;

/**
 * The clay son walks after the nearest Dokko, its father, within maxDistance and stops once it is
 * within minDistance.
 */
public class FollowDokkoGoal extends FollowNearestGoal<DokkoEntity> {

    public FollowDokkoGoal(ClayDokkoSonEntity creature, double speed, float minDistance, float maxDistance) {
        super(creature, DokkoEntity.class, speed, minDistance, maxDistance);
    }
}
