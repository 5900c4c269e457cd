// Stand-in for Minecraft's FlyingEntity, written from the mod's calls: the parent of flying mobs such as the ghast.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class FlyingEntity extends MobEntity {
    protected FlyingEntity(EntityType<? extends FlyingEntity> type, World worldIn) {
        super(type, worldIn);
    }

}
