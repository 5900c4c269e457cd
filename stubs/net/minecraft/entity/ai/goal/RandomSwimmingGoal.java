// Stand-in for Minecraft's RandomSwimmingGoal, written from the mod's calls: random walking for swimmers, towards a spot nearby.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomSwimmingGoal extends RandomWalkingGoal {
    public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) {
        super(creature, speed, chance);
    }
}
