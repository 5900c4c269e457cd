// Stand-in for Minecraft's CreatureEntity, written from the mod's calls: a mob that weighs the blocks it walks to.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        return 0.0F;
    }
}
