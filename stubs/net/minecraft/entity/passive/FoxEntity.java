// Stand-in for Minecraft's FoxEntity, written from the mod's calls: an animal the mod's events give extra targets; a child is another fox.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class FoxEntity extends AnimalEntity {
    public FoxEntity(EntityType<? extends FoxEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        return (AgeableEntity) this.func_200600_R().func_200721_a(ageable.field_70170_p);
    }
}
