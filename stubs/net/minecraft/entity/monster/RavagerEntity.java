// Stand-in for Minecraft's RavagerEntity, written from the mod's calls: a raider beast.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class RavagerEntity extends AbstractRaiderEntity {
    public RavagerEntity(EntityType<? extends RavagerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
