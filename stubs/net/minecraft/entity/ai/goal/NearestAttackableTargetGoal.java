// Stand-in for Minecraft's NearestAttackableTargetGoal, written from the mod's calls: picks the nearest entity of a class within follow range.
package net.minecraft.entity.ai.goal;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public final Class<T> targetClass;
    public final int targetChance;
    public final boolean nearbyOnly;
    public final Predicate<LivingEntity> targetPredicate;
    protected LivingEntity field_75309_a;

    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
        this(goalOwnerIn, targetClassIn, 10, checkSight, false, null);
    }

    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, Predicate<LivingEntity> targetPredicateIn) {
        super(goalOwnerIn, checkSight);
        this.targetClass = targetClassIn;
        this.targetChance = targetChanceIn;
        this.nearbyOnly = nearbyOnlyIn;
        this.targetPredicate = targetPredicateIn;
    }

    public boolean func_75250_a() {
        if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) {
            return false;
        }
        this.findNearestTarget();
        return this.field_75309_a != null;
    }

    protected void findNearestTarget() {
        double range = this.func_111175_f();
        // Minecraft grows the owner's box by the range sideways but only 4 blocks up and down,
        // whereas this stub grows it by the full range on every axis.
        List<T> found = this.field_75299_d.field_70170_p.func_175647_a(this.targetClass, this.field_75299_d.func_174813_aQ().func_186662_g(range),
                entity -> entity != this.field_75299_d && entity.func_70089_S() && (this.targetPredicate == null || this.targetPredicate.test(entity)));
        this.field_75309_a = null;
        double best = Double.MAX_VALUE;
        for (T entity : found) {
            double distance = this.field_75299_d.func_70068_e(entity);
            if (distance <= range * range && distance < best) {
                best = distance;
                this.field_75309_a = entity;
            }
        }
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75309_a);
        this.field_188509_g = this.field_75309_a;
    }
}
