// Stand-in for Minecraft's DrownedEntity, written from the mod's calls: a zombie living in water.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class DrownedEntity extends ZombieEntity {
    public DrownedEntity(EntityType<? extends DrownedEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
