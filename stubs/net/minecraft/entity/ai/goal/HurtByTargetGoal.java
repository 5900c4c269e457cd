// Stand-in for Minecraft's HurtByTargetGoal, written from the mod's calls: holds the attacker classes it ignores and the call-for-help setting; it does not run.
package net.minecraft.entity.ai.goal;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends TargetGoal {
    public final List<Class<?>> excludedAttackers;
    public boolean callsForHelp;
    public List<Class<?>> excludedFromHelp;

    public HurtByTargetGoal(CreatureEntity creatureIn, Class<?>... excludeReinforcementTypes) {
        super(creatureIn, true);
        this.excludedAttackers = Arrays.asList(excludeReinforcementTypes);
    }

    public boolean func_75250_a() {
        return false;
    }

    public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
        this.callsForHelp = true;
        this.excludedFromHelp = Arrays.asList(reinforcementTypes);
        return this;
    }
}
