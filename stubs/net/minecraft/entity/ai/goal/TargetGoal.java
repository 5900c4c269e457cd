// Stand-in for Minecraft's TargetGoal, written from the mod's calls: the goal owner, the remembered target and the keep-target check.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    protected final boolean field_75297_f;
    protected LivingEntity field_188509_g;

    public TargetGoal(MobEntity mobIn, boolean checkSight) {
        this.field_75299_d = mobIn;
        this.field_75297_f = checkSight;
    }

    public boolean func_75253_b() {
        LivingEntity target = this.field_75299_d.func_70638_az();
        if (target == null) {
            target = this.field_188509_g;
        }
        // Minecraft also drops a teammate, an invulnerable player, or a target unseen too long
        // when sight is checked; this stub skips those checks.
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        double range = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > range * range) {
            return false;
        }
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    protected double func_111175_f() {
        IAttributeInstance followRange = this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return followRange == null ? 16.0D : followRange.func_111126_e();
    }

    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }
}
