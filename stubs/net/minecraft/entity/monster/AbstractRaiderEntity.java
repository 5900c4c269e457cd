// Stand-in for Minecraft's AbstractRaiderEntity, written from the mod's calls: the parent of illagers, ravagers and witches.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractRaiderEntity extends MonsterEntity {
    protected AbstractRaiderEntity(EntityType<? extends AbstractRaiderEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
