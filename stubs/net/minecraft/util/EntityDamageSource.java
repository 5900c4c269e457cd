// Stand-in for Minecraft's EntityDamageSource, written from the mod's calls: damage dealt directly by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected final Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity damageSourceEntity) {
        super(damageType);
        this.field_76386_o = damageSourceEntity;
    }

    @Override
    public Entity func_76346_g() {
        return this.field_76386_o;
    }

    @Override
    public Entity func_76364_f() {
        return this.field_76386_o;
    }
}
