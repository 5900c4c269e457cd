// Stand-in for Minecraft's FollowBoatGoal, written from the mod's calls: holds its creature; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class FollowBoatGoal extends Goal {
    public final CreatureEntity swimmer;

    public FollowBoatGoal(CreatureEntity swimmerIn) {
        this.swimmer = swimmerIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
