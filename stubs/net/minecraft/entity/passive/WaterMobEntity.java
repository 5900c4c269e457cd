// Stand-in for Minecraft's WaterMobEntity, written from the mod's calls: the parent of water creatures such as fish.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class WaterMobEntity extends CreatureEntity {
    protected WaterMobEntity(EntityType<? extends WaterMobEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
