// Stand-in for Minecraft's RandomWalkingGoal, written from the mod's calls: now and then walks to a random spot nearby at its speed.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.Vec3d;

public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    public final double speed;
    public final int executionChance;
    protected double x;
    protected double y;
    protected double z;

    public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn) {
        this(creatureIn, speedIn, 120);
    }

    public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn, int chance) {
        this.field_75457_a = creatureIn;
        this.speed = speedIn;
        this.executionChance = chance;
    }

    public boolean func_75250_a() {
        // Minecraft also refuses while the mob is ridden or has idled 100 ticks or more, unless
        // forced; this stub only rolls the chance.
        if (this.field_75457_a.func_70681_au().nextInt(this.executionChance) != 0) {
            return false;
        }
        Vec3d pos = this.func_190864_f();
        if (pos == null) {
            return false;
        }
        this.x = pos.field_72450_a;
        this.y = pos.field_72448_b;
        this.z = pos.field_72449_c;
        return true;
    }

    protected Vec3d func_190864_f() {
        return RandomPositionGenerator.func_75463_a(this.field_75457_a, 10, 7);
    }

    public boolean func_75253_b() {
        return !this.field_75457_a.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        this.field_75457_a.func_70661_as().func_75492_a(this.x, this.y, this.z, this.speed);
    }
}
