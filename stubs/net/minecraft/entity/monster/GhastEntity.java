// Stand-in for Minecraft's GhastEntity, written from the mod's calls: a flying monster the mod's mobs refuse to attack.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GhastEntity extends MobEntity {
    public GhastEntity(EntityType<? extends GhastEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
