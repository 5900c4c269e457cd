// Stand-in for Minecraft's WolfEntity, written from the mod's calls: a tameable animal the mod's events give extra targets; a child is another wolf.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WolfEntity extends TameableEntity {
    public WolfEntity(EntityType<? extends WolfEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        return (AgeableEntity) this.func_200600_R().func_200721_a(ageable.field_70170_p);
    }
}
