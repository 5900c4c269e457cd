package com.beldator.kikoriki.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;
import com.beldator.kikoriki.init.SoundHandler;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 9, jobs 1-6: butterfly, caterpillar, frog and translator, crab, fish, plutonian. */
class WildCreaturesTest {
    @BeforeAll
    static void startServer() throws Exception {
        StandInLauncher.start(Dist.DEDICATED_SERVER);
    }

    private static <T extends Entity> T spawn(EntityType<T> type, World world, double x, double y, double z) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, y, z);
        world.func_217376_c(entity);
        return entity;
    }

    private static boolean hangsWithin(ButterFlyEntity butterfly, int ticks) {
        for (int i = 0; i < ticks && !butterfly.getIsBatHanging(); ++i) {
            butterfly.func_70619_bc();
        }
        return butterfly.getIsBatHanging();
    }

    @Test
    void butterflyHangsUnderABlockAndLetsGoWhenAPlayerComesOrTheBlockGoes() {
        World world = new World(false);
        BlockPos above = new BlockPos(0, 65, 0);
        ButterFlyEntity butterfly = spawn(ModEntityTypes.BUTTERFLY, world, 0.5D, 64.5D, 0.5D);
        assertFalse(hangsWithin(butterfly, 3000), "nothing to hang from");
        world.func_175656_a(above, Blocks.field_196658_i.func_176223_P());
        assertTrue(hangsWithin(butterfly, 3000));
        butterfly.func_70071_h_();
        assertEquals(64.8D, butterfly.func_226278_cu_(), 1.0E-6D);
        assertEquals(0.0D, butterfly.func_213322_ci().field_72448_b, 0.0D);

        CompoundNBT nbt = new CompoundNBT();
        butterfly.func_213281_b(nbt);
        ButterFlyEntity loaded = ModEntityTypes.BUTTERFLY.func_200721_a(world);
        loaded.func_70037_a(nbt);
        assertTrue(loaded.getIsBatHanging(), "hanging is kept in NBT");

        ServerPlayerEntity player = spawn(EntityType.PLAYER_FOR_TEST, world, 2.5D, 63.5D, 0.5D);
        butterfly.func_70619_bc();
        assertFalse(butterfly.getIsBatHanging(), "a player within 4 makes it let go");
        assertEquals(1025, world.lastEventId);
        player.func_70106_y();

        assertTrue(hangsWithin(butterfly, 3000));
        world.lastEventId = 0;
        world.func_175656_a(above, Blocks.field_150350_a.func_176223_P());
        butterfly.func_70619_bc();
        assertFalse(butterfly.getIsBatHanging(), "it lets go when the block goes");
        assertEquals(1025, world.lastEventId);
    }
}
