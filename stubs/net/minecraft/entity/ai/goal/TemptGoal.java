// Stand-in for Minecraft's TemptGoal, written from the mod's calls: holds its speed and tempting items; it does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public final CreatureEntity creature;
    public final double speed;
    public final boolean scaredByPlayerMovement;
    public final Ingredient temptItem;

    public TemptGoal(CreatureEntity creatureIn, double speedIn, boolean scaredByPlayerMovementIn, Ingredient temptItemsIn) {
        this.creature = creatureIn;
        this.speed = speedIn;
        this.scaredByPlayerMovement = scaredByPlayerMovementIn;
        this.temptItem = temptItemsIn;
    }

    public boolean func_75250_a() {
        return false;
    }
}
