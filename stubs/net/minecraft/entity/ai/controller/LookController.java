// Stand-in for Minecraft's LookController, written from the mod's calls: records the position the mob is told to look at.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    protected final MobEntity mob;
    private float deltaLookYaw;
    private float deltaLookPitch;
    private boolean isLooking;
    private double posX;
    private double posY;
    private double posZ;

    public LookController(MobEntity mobIn) {
        this.mob = mobIn;
    }

    public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
        this.func_75650_a(entityIn.func_226277_ct_(), entityIn.func_226278_cu_() + entityIn.func_70047_e(), entityIn.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }
}
