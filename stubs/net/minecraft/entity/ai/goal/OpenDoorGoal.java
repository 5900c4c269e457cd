// Stand-in for Minecraft's OpenDoorGoal, written from the mod's calls: holds whether it closes the door behind it; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends Goal {
    public final MobEntity entity;
    public final boolean closeDoor;

    public OpenDoorGoal(MobEntity entitylivingIn, boolean shouldClose) {
        this.entity = entitylivingIn;
        this.closeDoor = shouldClose;
    }

    public boolean func_75250_a() {
        return false;
    }
}
