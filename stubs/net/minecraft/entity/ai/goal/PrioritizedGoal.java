// Stand-in for Minecraft's PrioritizedGoal, written from the mod's calls: a goal kept with its priority in a goal selector.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal {
    private final int priority;
    private final Goal goal;

    public PrioritizedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int getPriority() {
        return this.priority;
    }

    public Goal getGoal() {
        return this.goal;
    }

    public String toString() {
        return this.priority + ":" + this.goal.getClass().getName();
    }
}
