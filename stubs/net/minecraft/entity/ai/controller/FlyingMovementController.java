// Stand-in for Minecraft's FlyingMovementController, written from the mod's calls: the movement controller of flyers (its pitch limit and no-gravity setting are not used by the stand-in).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
    public FlyingMovementController(MobEntity mob, int maxPitchChangeIn, boolean noGravityIn) {
        super(mob);
    }
}
