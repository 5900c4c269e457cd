// Stand-in for Minecraft's PatrollerEntity, written from the mod's calls: the parent of raiders.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class PatrollerEntity extends MonsterEntity {
    protected PatrollerEntity(EntityType<? extends PatrollerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
