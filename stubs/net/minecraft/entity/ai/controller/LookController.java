// Stand-in for Minecraft's LookController, written from the mod's calls: where the mob is told to look; turning the head is not part of the stand-in, so nothing is kept.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;

public class LookController {
    public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
    }
}
