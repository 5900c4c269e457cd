// Stand-in for Minecraft's PillagerEntity, written from the mod's calls: an illager.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PillagerEntity extends AbstractIllagerEntity {
    public PillagerEntity(EntityType<? extends PillagerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
