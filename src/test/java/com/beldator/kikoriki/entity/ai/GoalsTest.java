/*
 * Tests each of the mod's goals by finding it in its creature's goal selectors and calling
 * func_75250_a, func_75249_e and func_75246_d directly, in the order a selector would. The checks
 * then read the navigator's target and speed, the target's health, or the creature's attack
 * target. All entities stand at y 0, so the range rules are driven by distances along x or z
 * alone.
 */
package com.beldator.kikoriki.entity.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.kikoriki.entity.ChrumEntity;
import com.beldator.kikoriki.entity.ClayDokkoSonEntity;
import com.beldator.kikoriki.entity.DokkoEntity;
import com.beldator.kikoriki.entity.KrashEntity;
import com.beldator.kikoriki.entity.TigriciaEntity;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 6: the mod's five goals, as their creatures' goal selectors hold them. */
class GoalsTest {
    /**
     * Runs once, before any test builds a World or an entity.
     */
    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start(Dist.DEDICATED_SERVER);
    }

    /**
     * Every entity is placed at y 0, so distances between entities come only from x and z.
     */
    private static <T extends Entity> T add(World world, EntityType<T> type, double x, double z) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, 0.0D, z);
        world.func_217376_c(entity);
        return entity;
    }

    /**
     * The creative flag is stored in field_71075_bZ.field_75098_d before the player joins the
     * world.
     */
    private static ServerPlayerEntity player(World world, double x, boolean creative) {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.func_70107_b(x, 0.0D, 0.0D);
        player.field_71075_bZ.field_75098_d = creative;
        world.func_217376_c(player);
        return player;
    }

    /**
     * Searches field_70714_bg first and field_70715_bh second, and the first match wins. The
     * unchecked cast is guarded by the isInstance test, and a missing goal throws an
     * AssertionError.
     */
    @SuppressWarnings("unchecked")
    private static <G extends Goal> G goal(MobEntity mob, Class<G> goalClass) {
        for (PrioritizedGoal g : mob.field_70714_bg.getGoals()) {
            if (goalClass.isInstance(g.getGoal())) {
                return (G) g.getGoal();
            }
        }
        for (PrioritizedGoal g : mob.field_70715_bh.getGoals()) {
            if (goalClass.isInstance(g.getGoal())) {
                return (G) g.getGoal();
            }
        }
        throw new AssertionError("no " + goalClass.getSimpleName());
    }

    @Test
    void smesharikFollowsATigriciaBetweenThreeAndSevenBlocks() {
        World world = new World(false);
        KrashEntity krash = add(world, ModEntityTypes.KRASH, 0.0D, 0.0D);
        TigriciaEntity tigricia = add(world, ModEntityTypes.TIGRICIA, 5.0D, 0.0D);
        FollowTigriciaGoal goal = goal(krash, FollowTigriciaGoal.class);

        // At 5 blocks, inside the 3 to 7 window, the goal starts and navigates to the tigricia at
        // speed 1.0.
        assertTrue(goal.func_75250_a());
        goal.func_75249_e();
        goal.func_75246_d();
        assertSame(tigricia, krash.func_70661_as().getTargetEntity());
        assertEquals(1.0D, krash.func_70661_as().getSpeed());

        // At 2 blocks, below the lower bound of 3, the goal refuses to start.
        tigricia.func_70107_b(2.0D, 0.0D, 0.0D);
        assertFalse(goal.func_75250_a());
        tigricia.func_70107_b(5.0D, 0.0D, 0.0D);
        // Back at 5 blocks, func_70904_g(true) alone is enough to stop the goal starting.
        krash.func_70904_g(true);
        assertFalse(goal.func_75250_a());
    }

    @Test
    void tigriciaRunsAtItsTargetAndStrikesItInReach() {
        World world = new World(false);
        TigriciaEntity tigricia = add(world, ModEntityTypes.TIGRICIA, 0.0D, 0.0D);
        ServerPlayerEntity player = player(world, 3.0D, false);
        TigriciaAttackGoal goal = goal(tigricia, TigriciaAttackGoal.class);
        // With no target set, the goal must not start.
        assertFalse(goal.func_75250_a());

        tigricia.func_70624_b(player);
        assertTrue(goal.func_75250_a());
        goal.func_75249_e();
        goal.func_75246_d();
        assertSame(player, tigricia.func_70661_as().getTargetEntity());
        assertEquals(1.33D, tigricia.func_70661_as().getSpeed());
        // At 3 blocks the first tick deals no damage, so health still equals the maximum.
        assertEquals(player.func_110138_aP(), player.func_110143_aJ());

        // Moved to 1.5 blocks, the player loses exactly 4 health on the next tick.
        player.func_70107_b(1.5D, 0.0D, 0.0D);
        goal.func_75246_d();
        assertEquals(player.func_110138_aP() - 4.0F, player.func_110143_aJ());
    }

    @Test
    void claySonFollowsADokkoInRange() {
        World world = new World(false);
        ClayDokkoSonEntity son = add(world, ModEntityTypes.CLAY_DOKKO_SON, 0.0D, 0.0D);
        DokkoEntity dokko = add(world, ModEntityTypes.DOKKO, 0.0D, 5.0D);
        FollowDokkoGoal goal = goal(son, FollowDokkoGoal.class);

        assertTrue(goal.func_75250_a());
        goal.func_75249_e();
        goal.func_75246_d();
        assertSame(dokko, son.func_70661_as().getTargetEntity());

        // At 10 blocks on z the dokko is out of range and the goal no longer starts.
        dokko.func_70107_b(0.0D, 0.0D, 10.0D);
        assertFalse(goal.func_75250_a());
    }

    @Test
    void claySonTurnsOnWhatHurtADokkoButNotOnACreativePlayer() {
        World world = new World(false);
        ClayDokkoSonEntity son = add(world, ModEntityTypes.CLAY_DOKKO_SON, 0.0D, 0.0D);
        DokkoEntity dokko = add(world, ModEntityTypes.DOKKO, 0.0D, 5.0D);
        DefendDokkoTargetGoal goal = goal(son, DefendDokkoTargetGoal.class);
        // While nothing has hurt the dokko, the goal stays idle.
        assertFalse(goal.func_75250_a());

        // A creative player and another dokko, each set as the dokko's func_70604_c, must both be
        // ignored.
        dokko.func_70604_c(player(world, 4.0D, true));
        assertFalse(goal.func_75250_a());
        dokko.func_70604_c(add(world, ModEntityTypes.DOKKO, 2.0D, 2.0D));
        assertFalse(goal.func_75250_a());

        ServerPlayerEntity attacker = player(world, 4.0D, false);
        dokko.func_70604_c(attacker);
        // A survival player who hurt the dokko starts the goal and becomes the son's
        // func_70638_az.
        assertTrue(goal.func_75250_a());
        goal.func_75249_e();
        assertSame(attacker, son.func_70638_az());
    }

    @Test
    void chrumLeapsOutOfWaterTowardWaterAhead() {
        // Finds the first seed whose first nextInt(15) from a fresh Random is 0. The chrum's
        // random is reset to that seed before each check, so both checks see the same draws.
        long seed = 0;
        while (new Random(seed).nextInt(15) != 0) {
            seed++;
        }
        World world = new World(false);
        // Water fills (0, 0, z) for z from 0 to 4, in a line ahead of the chrum at z 0.5.
        for (int z = 0; z <= 4; z++) {
            world.func_175656_a(new BlockPos(0, 0, z), Blocks.field_150355_j.func_176223_P());
        }
        ChrumEntity chrum = add(world, ModEntityTypes.CHRUM, 0.5D, 0.5D);
        // A yaw of 0 is what leads to the z motion of 0.6 checked below.
        chrum.field_70177_z = 0.0F;
        JumpOverWaterGoal goal = goal(chrum, JumpOverWaterGoal.class);

        chrum.func_70681_au().setSeed(seed);
        assertTrue(goal.func_75250_a());
        goal.func_75249_e();
        // Starting the goal sets the motion to 0.7 upward and 0.6 along z.
        assertEquals(0.7D, chrum.func_213322_ci().field_72448_b, 1.0E-9D);
        assertEquals(0.6D, chrum.func_213322_ci().field_72449_c, 1.0E-9D);

        // With the water at z 4 removed and the same seed, the goal must refuse to start.
        world.func_175656_a(new BlockPos(0, 0, 4), Blocks.field_150350_a.func_176223_P());
        chrum.func_70681_au().setSeed(seed);
        assertFalse(goal.func_75250_a());
    }
}
