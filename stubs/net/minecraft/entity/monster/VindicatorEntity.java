// Stand-in for Minecraft's VindicatorEntity, written from the mod's calls: an illager.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class VindicatorEntity extends AbstractIllagerEntity {
    public VindicatorEntity(EntityType<? extends VindicatorEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
