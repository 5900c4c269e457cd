// Stand-in for Minecraft's WitchEntity, written from the mod's calls: a raider.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WitchEntity extends AbstractRaiderEntity {
    public WitchEntity(EntityType<? extends WitchEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
