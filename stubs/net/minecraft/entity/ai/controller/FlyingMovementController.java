// Stand-in for Minecraft's FlyingMovementController, written from the mod's calls: a movement controller that holds its pitch limit and no-gravity setting.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
    public final int maxPitchChange;
    public final boolean noGravity;

    public FlyingMovementController(MobEntity mob, int maxPitchChangeIn, boolean noGravityIn) {
        super(mob);
        this.maxPitchChange = maxPitchChangeIn;
        this.noGravity = noGravityIn;
    }
}
