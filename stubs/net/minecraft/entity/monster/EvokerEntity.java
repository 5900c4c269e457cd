// Stand-in for Minecraft's EvokerEntity, written from the mod's calls: a spellcasting illager.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EvokerEntity extends AbstractIllagerEntity {
    public EvokerEntity(EntityType<? extends EvokerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
