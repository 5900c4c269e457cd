// Stand-in for Minecraft's MovementController, written from the mod's calls: records the wanted position and speed; a tick hands the speed to the mob.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    public boolean func_75640_a() {
        return this.field_188491_h == MovementController.Action.MOVE_TO;
    }

    public double func_75638_b() {
        return this.field_75645_e;
    }

    public void func_75642_a(double x, double y, double z, double speedIn) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speedIn;
        this.field_188491_h = MovementController.Action.MOVE_TO;
    }

    /** A pending move is taken up: the mob's move speed becomes the wanted speed times its movement speed attribute. */
    public void func_75641_c() {
        if (this.field_188491_h == MovementController.Action.MOVE_TO) {
            this.field_188491_h = MovementController.Action.WAIT;
            IAttributeInstance movementSpeed = this.field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d);
            double base = movementSpeed == null ? 0.0D : movementSpeed.func_111126_e();
            this.field_75648_a.func_70659_e((float) (this.field_75645_e * base));
        }
    }

    /** Turns sourceAngle towards targetAngle by at most maximumChange degrees. */
    protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
        float diff = targetAngle - sourceAngle;
        while (diff < -180.0F) {
            diff += 360.0F;
        }
        while (diff >= 180.0F) {
            diff -= 360.0F;
        }
        diff = Math.max(-maximumChange, Math.min(maximumChange, diff));
        float result = sourceAngle + diff;
        while (result < 0.0F) {
            result += 360.0F;
        }
        while (result >= 360.0F) {
            result -= 360.0F;
        }
        return result;
    }

    public double func_179917_d() {
        return this.field_75646_b;
    }

    public double func_179919_e() {
        return this.field_75647_c;
    }

    public double func_179918_f() {
        return this.field_75644_d;
    }

    public static enum Action {
        WAIT,
        MOVE_TO
    }
}
