// Stand-in for Minecraft's GhastEntity, written from the mod's calls: a flying monster the mod's mobs refuse to attack.
package net.minecraft.entity.monster;

import net.minecraft.entity.FlyingEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class GhastEntity extends FlyingEntity {
    public GhastEntity(EntityType<? extends GhastEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
