/*
 * Abstract base for the mod's tameable creatures: it passes construction to TameableEntity,
 * supplies a spawn-placement predicate and by default produces no offspring.
 */
package com.beldator.kikoriki.entity;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class SmesharikEntity extends TameableEntity {

    protected SmesharikEntity(EntityType<? extends TameableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Spawning is allowed only when the block directly below pos is Blocks.field_196658_i and
     * func_226659_b_(pos, 0) is above 8, so a value of exactly 8 fails.
     */
    public static boolean canSmesharikSpawn(EntityType<? extends TameableEntity> pEntity, IWorld pServerWorld, SpawnReason pSpawnReason, BlockPos pPos, Random pRandom) {
        return pServerWorld.func_180495_p(pPos.func_177977_b()).func_177230_c() == Blocks.field_196658_i && pServerWorld.func_226659_b_(pPos, 0) > 8;
    }

    /**
     * Returns null by default. RosaEntity overrides it to create a baby.
     */
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        return null;
    }
}
