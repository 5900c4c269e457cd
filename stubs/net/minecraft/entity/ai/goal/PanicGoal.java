// Stand-in for Minecraft's PanicGoal, written from the mod's calls: while burning or hurt by someone, runs to a random spot nearby at its speed.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.Vec3d;

public class PanicGoal extends Goal {
    protected final CreatureEntity field_75267_a;
    protected final double field_75265_b;
    protected double randPosX;
    protected double randPosY;
    protected double randPosZ;

    public PanicGoal(CreatureEntity creature, double speedIn) {
        this.field_75267_a = creature;
        this.field_75265_b = speedIn;
    }

    /**
     * Minecraft first seeks nearby water when the mob is burning; this stub always takes a random
     * spot from the generator.
     */
    public boolean func_75250_a() {
        if (this.field_75267_a.func_70643_av() == null && !this.field_75267_a.func_70027_ad()) {
            return false;
        }
        Vec3d pos = RandomPositionGenerator.func_75463_a(this.field_75267_a, 5, 4);
        if (pos == null) {
            return false;
        }
        this.randPosX = pos.field_72450_a;
        this.randPosY = pos.field_72448_b;
        this.randPosZ = pos.field_72449_c;
        return true;
    }

    public void func_75249_e() {
        this.field_75267_a.func_70661_as().func_75492_a(this.randPosX, this.randPosY, this.randPosZ, this.field_75265_b);
    }

    public boolean func_75253_b() {
        return !this.field_75267_a.func_70661_as().func_75500_f();
    }
}
