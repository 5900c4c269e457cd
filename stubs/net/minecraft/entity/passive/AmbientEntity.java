// Stand-in for Minecraft's AmbientEntity, written from the mod's calls: a mob of the ambient kind that cannot be leashed.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AmbientEntity extends MobEntity {
    protected AmbientEntity(EntityType<? extends AmbientEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public boolean func_184652_a(PlayerEntity player) {
        return false;
    }
}
