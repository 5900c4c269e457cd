// Stand-in for Minecraft's AbstractIllagerEntity, written from the mod's calls: the parent of the illagers.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractIllagerEntity extends AbstractRaiderEntity {
    protected AbstractIllagerEntity(EntityType<? extends AbstractIllagerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
