// Stand-in for Minecraft's DamageSource, written from the mod's calls: the kind of a hit and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public final String field_76373_n;
    private boolean fireDamage;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    protected DamageSource func_76361_j() {
        this.fireDamage = true;
        return this;
    }

    public boolean func_76347_k() {
        return this.fireDamage;
    }

    /** The entity that caused the damage (the shooter of a projectile); null for falls, fire, lava and drowning. */
    public Entity func_76346_g() {
        return null;
    }

    /** The entity that hit (the projectile itself); null when no entity hit. */
    public Entity func_76364_f() {
        return null;
    }
}
