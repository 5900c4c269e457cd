/*
 * Checks the hostile and boss creatures on the server side, each test in a fresh World. The
 * helpers add and player place entities along the x axis at height 64, and goal finds a goal by
 * its class. The tests drive goal hooks or entity ticks by hand, then check health, navigation,
 * fireball counts or the events the world recorded. picks runs each nearest-target goal of a mob
 * in turn to see which entity it settles on.
 */
package com.beldator.kikoriki.entity;

import static com.beldator.kikoriki.init.ModEntityTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 9, jobs 7-12: Demon, Iron Nurse, Giant Butterfly, Buffed Chicko, Clay Dokko Son, Chrum and Ant. */
class FoesTest {
    /**
     * The origin at height 64, where add and player place entities.
     */
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start(Dist.DEDICATED_SERVER);
    }

    private static <T extends Entity> T add(World world, EntityType<T> type, double x) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, 64, 0);
        world.func_217376_c(entity);
        return entity;
    }

    private static ServerPlayerEntity player(World world, double x) {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.func_70107_b(x, 64, 0);
        world.func_217376_c(player);
        return player;
    }

    /**
     * Returns the first goal of the given class in field_70714_bg. If there is none, the test
     * fails naming the class.
     */
    private static Goal goal(MobEntity mob, Class<?> goalClass) {
        for (PrioritizedGoal g : mob.field_70714_bg.getGoals()) {
            if (goalClass.isInstance(g.getGoal())) {
                return g.getGoal();
            }
        }
        throw new AssertionError("no " + goalClass.getSimpleName());
    }

    private static long fireballs(World world) {
        return world.getEntities().stream().filter(e -> e instanceof FireballEntity).count();
    }

    /** A fireball that hit, sent by the shooter (a player when reflected). */
    private static DamageSource fireball(Entity ball, Entity shooter) {
        // The attacker is the shooter, but the direct source gives the ball, so the hit counts as
        // a fireball. Passing the player as shooter models a fireball sent back.
        return new EntityDamageSource("fireball", shooter) {
            @Override
            public Entity func_76364_f() {
                return ball;
            }
        };
    }

    @Test
    void demonFireballGoalShootsThreeACycleAtAVisibleTargetAndMeleesUpClose() {
        World world = new World(false);
        DemonEntity demon = add(world, DEMON, 0);
        IronNurseEntity target = add(world, IRON_NURSE, 10);
        Goal goal = goal(demon, DemonEntity.FireballAttackGoal.class);
        // With no target the goal cannot start.
        assertFalse(goal.func_75250_a());
        demon.func_70624_b(target);
        assertTrue(goal.func_75250_a());
        goal.func_75249_e();
        // a 3-tick charge, shots at ticks 4, 10 and 16, a 10-tick pause, then the next charge fires at tick 35
        long[] shots = new long[36];
        for (int t = 1; t <= 35; ++t) {
            goal.func_75246_d();
            shots[t] = fireballs(world);
        }
        // Fireball counts at ticks 3, 4, 9, 10, 16, 34 and 35: none during the charge, one each at
        // 4, 10 and 16, and the fourth only at 35.
        assertEquals(Arrays.asList(0L, 1L, 1L, 2L, 3L, 3L, 4L), Arrays.asList(shots[3], shots[4], shots[9], shots[10], shots[16], shots[34], shots[35]));
        assertEquals(1018, world.lastEventId);
        // The entities were added as demon, target, then fireballs, so index 2 is the first ball.
        FireballEntity ball = (FireballEntity) world.getEntities().get(2);
        // The ball's shooter is the demon, and the target's health is still 150.
        assertTrue(ball.field_70235_a == demon && ball.field_70232_b > 0.0D && target.func_110143_aJ() == 150.0F);
        // a wall hides the target: no more fireballs
        for (int y = 62; y < 70; ++y) {
            world.func_175656_a(new BlockPos(5, y, 0), Blocks.field_196658_i.func_176223_P());
        }
        // Forty ticks with the wall in place add no fireball, as the later count of 4 shows.
        for (int t = 0; t < 40; ++t) {
            goal.func_75246_d();
        }
        // within 2 blocks it hits for 60 each tick the timer allows, and walks at the target
        target.func_70107_b(1.5, 64, 0);
        goal.func_75246_d();
        goal.func_75246_d();
        // Two ticks at 1.5 blocks: health falls from 150 by 60 twice to 30, no fireball is added,
        // and the x the demon moves to is the target's 1.5.
        assertEquals(Arrays.asList(4L, 30.0F, 1.5D), Arrays.asList(fireballs(world), target.func_110143_aJ(), demon.func_70605_aq().func_179917_d()));
    }

    @Test
    void demonTakes1000FromAFireballAPlayerSentBack() {
        World world = new World(false);
        DemonEntity demon = add(world, DEMON, 0);
        ServerPlayerEntity player = player(world, 5);
        FireballEntity ball = new FireballEntity(world, demon, 1, 0, 0);
        assertTrue(demon.func_70097_a(fireball(ball, demon), 6.0F));
        assertTrue(demon.func_70097_a(new EntityDamageSource("player", player), 6.0F));
        assertEquals(488.0F, demon.func_110143_aJ());
        demon.func_184224_h(true);
        assertFalse(demon.func_70097_a(fireball(ball, player), 6.0F));
        demon.func_184224_h(false);
        assertTrue(demon.func_70097_a(fireball(ball, player), 6.0F));
        assertFalse(demon.func_70089_S());
    }

    @Test
    @SuppressWarnings("unchecked")
    void bossBarsFollowHealthNameAndTrackingPlayers() throws Exception {
        World world = new World(false);
        ServerPlayerEntity player = player(world, 0);
        Object[][] bosses = {{DEMON, BossInfo.Color.RED, true}, {IRON_NURSE, BossInfo.Color.GREEN, false}, {GIANT_BUTTERFLY, BossInfo.Color.BLUE, false}};
        for (Object[] row : bosses) {
            MobEntity boss = add(world, (EntityType<? extends MobEntity>) row[0], 4);
            // bossInfo is private, so it is read by reflection.
            Field field = boss.getClass().getDeclaredField("bossInfo");
            field.setAccessible(true);
            ServerBossInfo bar = (ServerBossInfo) field.get(boss);
            String name = boss.getClass().getSimpleName();
            // For each row it checks the expected color, the progress overlay, and a darkened sky
            // for the demon only.
            assertEquals(Arrays.asList(row[1], BossInfo.Overlay.PROGRESS, row[2]), Arrays.asList(bar.getColor(), bar.getOverlay(), bar.shouldDarkenSky()), name);
            // Damage of a quarter of func_110138_aP(), then the boss's own update, must leave the
            // bar at 0.75.
            boss.func_70097_a(DamageSource.func_76358_a(player), boss.func_110138_aP() / 4.0F);
            if (boss instanceof DemonEntity) {
                ((DemonEntity) boss).func_70619_bc();
            } else if (boss instanceof IronNurseEntity) {
                ((IronNurseEntity) boss).func_70619_bc();
            } else {
                ((GiantButterFlyEntity) boss).func_70619_bc();
            }
            // Tracking adds the player to the bar, and untracking removes it again. Setting a
            // custom name renames the bar.
            boss.func_184178_b(player);
            StringTextComponent title = new StringTextComponent("Boss");
            boss.func_200203_b(title);
            assertEquals(Arrays.asList(0.75F, title, true), Arrays.asList(bar.getPercent(), bar.getName(), bar.getPlayers().contains(player)), name);
            boss.func_184203_c(player);
            assertTrue(bar.getPlayers().isEmpty(), name);
        }
    }

    @Test
    void ironNurseAndGiantButterflyPickTheirTargets() {
        World world = new World(false);
        IronNurseEntity nurse = add(world, IRON_NURSE, 0);
        GiantButterFlyEntity butterfly = add(world, GIANT_BUTTERFLY, -6);
        add(world, KRASH, 2).func_70903_f(true);
        KrashEntity wild = add(world, KRASH, 4);
        ServerPlayerEntity player = player(world, 3);
        ClayDokkoSonEntity golem = add(world, CLAY_DOKKO_SON, 5);
        DemonEntity demon = add(world, DEMON, 7);
        Map<Integer, LivingEntity> picks = picks(nurse);
        // By priority the nurse picks the player (2), the butterfly (3), the demon (4) and the
        // clay son (5). At priority 8 it picks the wild Krash at x 4, passing over the tamed one
        // at x 2.
        assertEquals(Arrays.asList(player, butterfly, demon, golem, wild), Arrays.asList(picks.get(2), picks.get(3), picks.get(4), picks.get(5), picks.get(8)));
        // The first target goal excludes only other Iron Nurses as attackers.
        assertEquals(Arrays.asList(IronNurseEntity.class), ((HurtByTargetGoal) nurse.field_70715_bh.getGoals().get(0).getGoal()).excludedAttackers);
        picks = picks(butterfly);
        // The butterfly picks the nurse (1), the demon (2), the wild Krash (3) and the player (4).
        assertEquals(Arrays.asList(nurse, demon, wild, player), Arrays.asList(picks.get(1), picks.get(2), picks.get(3), picks.get(4)));
        // with no target left, the player goal stops and does not bring back the player it remembers
        Goal playerGoal = butterfly.field_70715_bh.getGoals().get(3).getGoal();
        assertTrue(playerGoal.func_75253_b());
        butterfly.func_70624_b(null);
        assertFalse(playerGoal.func_75253_b());
        assertNull(butterfly.func_70638_az());
    }

    /** What each nearest-target goal of the mob settles on, by priority (goals with a chance are retried). */
    private static Map<Integer, LivingEntity> picks(MobEntity mob) {
        Map<Integer, LivingEntity> picks = new HashMap<>();
        for (PrioritizedGoal g : mob.field_70715_bh.getGoals()) {
            if (g.getGoal() instanceof NearestAttackableTargetGoal) {
                // The target is cleared first so each goal starts from none. Up to 2000 start
                // attempts cover goals that pass only on a random roll. The goal is started even
                // if no attempt passed, and its priority then maps to whatever target the mob
                // holds.
                mob.func_70624_b(null);
                boolean found = false;
                for (int i = 0; i < 2000 && !found; ++i) {
                    found = g.getGoal().func_75250_a();
                }
                g.getGoal().func_75249_e();
                picks.put(g.getPriority(), mob.func_70638_az());
            }
        }
        return picks;
    }

    @Test
    void ironNurseBurnsAndTakesLavaDamageAndPanicsOnlyThen() {
        World world = new World(false);
        IronNurseEntity dry = add(world, IRON_NURSE, 0);
        IronNurseEntity wading = add(world, IRON_NURSE, 10);
        // A flowing block over the lava fluid, set at x 10 where the second nurse stands.
        Block lava = new FlowingFluidBlock(() -> Fluids.field_204547_b, Block.Properties.func_200945_a(Material.field_151586_h));
        world.func_175656_a(new BlockPos(10, 64, 0), lava.func_176223_P());
        Goal panic = goal(dry, IronNurseEntity.PanicGoal.class);
        dry.func_70636_d();
        dry.func_70097_a(DamageSource.func_76358_a(player(world, 3)), 10.0F);
        // A 10-point hit takes it from 150 to 140, and being hurt alone does not start the panic
        // goal.
        assertEquals(140.0F, dry.func_110143_aJ());
        assertFalse(panic.func_75250_a());
        dry.func_70015_d(5);
        dry.func_70636_d();
        // One tick on fire costs 20 (140 to 120), and only then can panic start.
        assertEquals(120.0F, dry.func_110143_aJ());
        assertTrue(panic.func_75250_a());
        wading.func_70636_d();
        // One tick in the lava block costs 50 (150 to 100), and burning as well costs 20 more,
        // down to 80.
        assertEquals(100.0F, wading.func_110143_aJ());
        wading.func_70015_d(5);
        wading.func_70636_d();
        assertEquals(80.0F, wading.func_110143_aJ());
    }

    @Test
    @SuppressWarnings("unchecked")
    void buffedChickoAndClaySonHitForHalfToOneAndAHalfTheirAttackAndKnockUp() {
        World world = new World(false);
        Object[][] hitters = {{BUFFED_CHICKO, 5.0F, 14.0F, SoundEvents.field_187596_cD}, {CLAY_DOKKO_SON, 9.5F, 27.5F, null}};
        for (Object[] row : hitters) {
            MobEntity hitter = add(world, (EntityType<? extends MobEntity>) row[0], 0);
            IronNurseEntity target = add(world, IRON_NURSE, 1);
            String name = hitter.getClass().getSimpleName();
            float min = Float.MAX_VALUE;
            float max = -1.0F;
            world.lastSound = null;
            // 500 hits, each on a target reset to 150 health and zero motion, so every hit's
            // damage and upward push are measured alone.
            for (int i = 0; i < 500; ++i) {
                target.func_70606_j(150.0F);
                target.func_213293_j(0, 0, 0);
                assertTrue(hitter.func_70652_k(target), name);
                float dealt = 150.0F - target.func_110143_aJ();
                // Damage may differ from the row's minimum only by whole steps: 9.5, 10.5 and so
                // on up to 27.5 for the clay son.
                assertEquals(0.0F, (dealt - (Float) row[1]) % 1.0F, name);
                min = Math.min(min, dealt);
                max = Math.max(max, dealt);
                assertEquals(0.4D, target.func_213322_ci().field_72448_b, 1.0E-6D, name);
            }
            // The last entity state must be byte 4 sent by the hitter, and the last sound must be
            // the row's sound, with none for the clay son.
            assertEquals(Arrays.asList(row[1], row[2], hitter, (byte) 4, row[3]), Arrays.asList(min, max, world.lastStateEntity, world.lastState, world.lastSound), name);
        }
    }

    @Test
    void claySonIsHurtByWaterAndRainOnly() {
        World world = new World(false);
        ClayDokkoSonEntity son = add(world, CLAY_DOKKO_SON, 0);
        son.func_70619_bc();
        world.setRaining(true);
        son.func_70619_bc();
        assertEquals(99.0F, son.func_110143_aJ());
        world.setRaining(false);
        world.func_175656_a(AT, Blocks.field_150355_j.func_176223_P());
        son.func_70619_bc();
        world.func_175656_a(AT, Blocks.field_150350_a.func_176223_P());
        son.func_70619_bc();
        assertEquals(98.0F, son.func_110143_aJ());
    }

    @Test
    void chrumSwimsInWaterWalksOnLandAndHeadsForWater() {
        World world = new World(false);
        ChrumEntity chrum = add(world, CHRUM, 0);
        Goal swim = goal(chrum, ChrumEntity.SwimGoal.class);
        Goal wander = goal(chrum, ChrumEntity.WanderGoal.class);
        Goal toWater = goal(chrum, ChrumEntity.GoToWaterGoal.class);
        // Water three blocks along x, one level below the chrum.
        world.func_175656_a(new BlockPos(3, 63, 0), Blocks.field_150355_j.func_176223_P());
        assertFalse(swim.func_75250_a());
        boolean wandered = false;
        // Wandering passes only on a random roll, hence up to 2000 tries.
        for (int i = 0; i < 2000 && !wandered; ++i) {
            wandered = wander.func_75250_a();
        }
        assertTrue(wandered);
        assertTrue(toWater.func_75250_a());
        toWater.func_75249_e();
        // The path aims at the top centre of the water block, (3.5, 64, 0.5).
        assertEquals(new Vec3d(3.5D, 64.0D, 0.5D), chrum.func_70661_as().getTargetPos());
        assertTrue(toWater.func_75253_b());

        // Once its own block is water, swimming starts, and the land goals neither start nor
        // continue.
        world.func_175656_a(AT, Blocks.field_150355_j.func_176223_P());
        assertTrue(swim.func_75250_a());
        for (int i = 0; i < 200; ++i) {
            assertFalse(wander.func_75250_a());
        }
        assertFalse(toWater.func_75250_a() || toWater.func_75253_b());
        // in water it slows to 0.9 a tick and sinks 0.005 with no target
        chrum.func_213293_j(1, 0, 0);
        chrum.func_213352_e(Vec3d.field_186680_a);
        assertEquals(0.9D, chrum.func_213322_ci().field_72450_a, 1.0E-9D);
        assertEquals(-0.005D, chrum.func_213322_ci().field_72448_b, 1.0E-9D);
    }

    @Test
    void chrumSpawnsOnlyOnNewYearOnSandBySea() {
        World world = new World(false);
        LocalDate today = LocalDate.now();
        boolean newYear = today.getMonthValue() == 12 && today.getDayOfMonth() == 31 || today.getMonthValue() == 1 && today.getDayOfMonth() == 1;
        Predicate<BlockPos> spawns = pos -> EntitySpawnPlacementRegistry.func_223515_a(CHRUM, world, SpawnReason.NATURAL, pos, new Random());
        // Sand under AT and again at 66, with grass at x 5. AT rests on the lower sand.
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150354_m.func_176223_P());
        world.func_175656_a(new BlockPos(0, 66, 0), Blocks.field_150354_m.func_176223_P());
        world.func_175656_a(new BlockPos(5, 63, 0), Blocks.field_196658_i.func_176223_P());
        // the clock cannot be set: on other days only the refusal can be seen, even in the right place;
        // too high above the sea or not on sand it is refused either way
        assertEquals(newYear, spawns.test(AT));
        // (0, 67, 0) rests on the sand at 66, and (5, 64, 0) rests on grass.
        assertFalse(spawns.test(new BlockPos(0, 67, 0)) || spawns.test(new BlockPos(5, 64, 0)));
        // Light level 8 refuses the spawn even at AT.
        world.setLightLevel(8);
        assertFalse(spawns.test(AT));
    }

    @Test
    void chrumSwimsAlongWithASwimmingPlayer() {
        World world = new World(false);
        ChrumEntity chrum = add(world, CHRUM, 0);
        ServerPlayerEntity player = player(world, 10);
        Goal goal = goal(chrum, ChrumEntity.SwimWithPlayerGoal.class);
        assertFalse(goal.func_75250_a());
        player.func_204711_a(true);
        chrum.func_70624_b(player);
        // A chrum whose target is already the player does not start this goal.
        assertFalse(goal.func_75250_a());
        chrum.func_70624_b(null);
        assertTrue(goal.func_75250_a());
        goal.func_75246_d();
        // The tick paths to the player at speed 4.
        assertTrue(chrum.func_70661_as().getTargetEntity() == player && chrum.func_70661_as().getSpeed() == 4.0D);
        player.func_70107_b(2, 64, 0);
        goal.func_75246_d();
        // At 2 blocks the navigator's func_75500_f reports true, yet the goal goes on.
        assertTrue(chrum.func_70661_as().func_75500_f());
        assertTrue(goal.func_75253_b());
        player.func_70107_b(17, 64, 0);
        // At 17 blocks the goal stops, and at 25 it does not start again.
        assertFalse(goal.func_75253_b());
        player.func_70107_b(25, 64, 0);
        assertFalse(goal.func_75250_a());
    }

    @Test
    void antWandersPanicsWhenBurningAndIsAnArthropod() {
        World world = new World(false);
        AntEntity ant = add(world, ANT, 0);
        assertEquals(CreatureAttribute.field_223224_c_, ant.func_70668_bt());
        List<PrioritizedGoal> goals = ant.field_70714_bg.getGoals();
        // Exactly three goals, at priorities 1 to 3 and in this order.
        assertEquals("[1:" + SwimGoal.class.getName() + ", 2:" + PanicGoal.class.getName() + ", 3:" + WaterAvoidingRandomWalkingGoal.class.getName() + "]", goals.toString());
        assertEquals(10.0F, ((WaterAvoidingRandomWalkingGoal) goals.get(2).getGoal()).probability);
        // it panics (at 1.25) only when hurt or burning
        Goal panic = goals.get(1).getGoal();
        assertFalse(panic.func_75250_a());
        ant.func_70015_d(3);
        assertTrue(panic.func_75250_a());
        panic.func_75249_e();
        assertEquals(1.25D, ant.func_70661_as().getSpeed());
    }
}
