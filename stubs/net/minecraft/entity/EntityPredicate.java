// Stand-in for Minecraft's EntityPredicate, written from the mod's calls: who may be targeted (distance, creative players, friendly fire).
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;

public class EntityPredicate {
    private double distance = -1.0D;
    private boolean allowInvulnerable;
    private boolean requireLineOfSight = true;

    public EntityPredicate func_221013_a(double distanceIn) {
        this.distance = distanceIn;
        return this;
    }

    public EntityPredicate func_221008_a() {
        this.allowInvulnerable = true;
        return this;
    }

    /** Teams are not part of the stand-in, so friendly fire changes nothing. */
    public EntityPredicate func_221011_b() {
        return this;
    }

    public EntityPredicate func_221014_c() {
        this.requireLineOfSight = false;
        return this;
    }

    /** Whether the attacker (may be null) can target the target under these conditions. */
    public boolean func_221015_a(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || !target.func_70089_S()) {
            return false;
        }
        if (target instanceof PlayerEntity && ((PlayerEntity) target).func_175149_v()) {
            return false;
        }
        if (!this.allowInvulnerable && (target.func_190530_aW() || target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.field_75098_d)) {
            return false;
        }
        if (attacker != null) {
            if (this.distance > 0.0D && attacker.func_70068_e(target) > this.distance * this.distance) {
                return false;
            }
            if (this.requireLineOfSight && attacker instanceof MobEntity && !((MobEntity) attacker).func_70635_at().func_75522_a(target)) {
                return false;
            }
        }
        return true;
    }
}
