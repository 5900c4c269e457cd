// Stand-in for Minecraft's GoalSelector, written from the mod's calls: keeps goals with their priorities, in order.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
    private final List<PrioritizedGoal> goals = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal) {
        int i = this.goals.size();
        while (i > 0 && this.goals.get(i - 1).getPriority() > priority) {
            --i;
        }
        this.goals.add(i, new PrioritizedGoal(priority, goal));
    }

    /** The goals with their priorities, lowest priority number first, in the order added within a priority. */
    public List<PrioritizedGoal> getGoals() {
        return Collections.unmodifiableList(this.goals);
    }
}
