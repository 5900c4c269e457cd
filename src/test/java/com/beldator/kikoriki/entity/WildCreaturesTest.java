/*
 * Tests several wild creatures against a World built in-process, with the launcher started once
 * for the whole class. Each test builds its own World, spawns entities through spawn, then calls
 * their AI, tick, NBT and interaction methods by hand in a fixed order and checks the results. The
 * checks cover position and motion, block states, NBT round trips, and the last sound, event id or
 * state the World recorded. The helpers raidGoal, startsWithin and the Frog/Translator dispatchers
 * let one loop cover several entity types or crops.
 */
package com.beldator.kikoriki.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;
import com.beldator.kikoriki.init.SoundHandler;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.BeetrootBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 9, jobs 1-6: butterfly, caterpillar, frog and translator, crab, fish, plutonian. */
class WildCreaturesTest {
    /**
     * Runs once before any test in the class, so every test shares the one started launcher.
     */
    @BeforeAll
    static void startServer() throws Exception {
        StandInLauncher.start(Dist.DEDICATED_SERVER);
    }

    /**
     * The position is set with func_70107_b before func_217376_c, so the world receives the entity
     * already at its final coordinates.
     */
    private static <T extends Entity> T spawn(EntityType<T> type, World world, double x, double y, double z) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, y, z);
        world.func_217376_c(entity);
        return entity;
    }

    /**
     * Calls func_70619_bc at most ticks times and stops as soon as the butterfly hangs. A
     * butterfly that is already hanging returns true without any call.
     */
    private static boolean hangsWithin(ButterFlyEntity butterfly, int ticks) {
        for (int i = 0; i < ticks && !butterfly.getIsHanging(); ++i) {
            butterfly.func_70619_bc();
        }
        return butterfly.getIsHanging();
    }

    @Test
    void butterflyHangsUnderABlockAndLetsGoWhenAPlayerComesOrTheBlockGoes() {
        World world = new World(false);
        BlockPos above = new BlockPos(0, 65, 0);
        ButterFlyEntity butterfly = spawn(ModEntityTypes.BUTTERFLY, world, 0.5D, 64.5D, 0.5D);
        // This is the baseline: with nothing at y 65 above the butterfly at y 64.5, 2000 calls
        // must not make it hang.
        assertFalse(hangsWithin(butterfly, 2000), "nothing to hang from");
        world.func_175656_a(above, Blocks.field_196658_i.func_176223_P());
        assertTrue(hangsWithin(butterfly, 3000));
        // One func_70071_h_ tick settles the hanging butterfly at y 64.8, 0.2 below the underside
        // of the block at y 65, with motion equal to Vec3d.field_186680_a.
        butterfly.func_70071_h_();
        assertEquals(64.8D, butterfly.func_226278_cu_(), 1.0E-6D);
        assertEquals(Vec3d.field_186680_a, butterfly.func_213322_ci());

        // Round trip: func_213281_b writes the entity into a fresh compound and func_70037_a reads
        // it into a new entity, and the hanging flag must come through.
        CompoundNBT nbt = new CompoundNBT();
        butterfly.func_213281_b(nbt);
        ButterFlyEntity loaded = ModEntityTypes.BUTTERFLY.func_200721_a(world);
        loaded.func_70037_a(nbt);
        assertTrue(loaded.getIsHanging(), "hanging is kept in NBT");

        // The player at (2.5, 63.5) and the butterfly at (0.5, 64.5) are 2 apart on x and 1 on y,
        // about 2.24 in all, which is inside the 4 named in the assertion.
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.func_70107_b(2.5D, 63.5D, 0.5D);
        world.func_217376_c(player);
        butterfly.func_70619_bc();
        assertFalse(butterfly.getIsHanging(), "a player within 4 makes it let go");
        // After letting go, the world's last event id must be 1025.
        assertEquals(1025, world.lastEventId);
        // func_70106_y is called on the player before the next part, which expects the butterfly
        // to hang again within 3000 calls.
        player.func_70106_y();

        assertTrue(hangsWithin(butterfly, 3000));
        // The event id is reset so that the 1025 checked below must come from the block's removal
        // and not from the player case.
        world.lastEventId = 0;
        world.func_175656_a(above, Blocks.field_150350_a.func_176223_P());
        butterfly.func_70619_bc();
        assertFalse(butterfly.getIsHanging(), "it lets go when the block goes");
        assertEquals(1025, world.lastEventId);
    }

    @Test
    void variantAndScalePickedOnSpawnSurviveNbt() {
        World world = new World(false);
        DifficultyInstance difficulty = new DifficultyInstance(world.func_175659_aa());
        Set<Integer> butterflyVariants = new HashSet<Integer>();
        Set<Integer> plutonianVariants = new HashSet<Integer>();
        // Relies on 300 natural spawns hitting every value: exactly 4 distinct butterfly variants,
        // and 7 plutonian ones with 0 and 6 among them.
        for (int i = 0; i < 300; ++i) {
            ButterFlyEntity butterfly = ModEntityTypes.BUTTERFLY.func_200721_a(world);
            butterfly.func_213386_a(world, difficulty, SpawnReason.NATURAL, null, null);
            butterflyVariants.add(butterfly.getVariant());
            PlutonianEntity plutonian = ModEntityTypes.PLUTONIAN.func_200721_a(world);
            plutonian.func_213386_a(world, difficulty, SpawnReason.NATURAL, null, null);
            plutonianVariants.add(plutonian.getVariant());
            // Each plutonian scale must fall in the half-open range from 0.65 up to, but not
            // including, 1.65.
            assertTrue(plutonian.getPlutonianScale() >= 0.65F && plutonian.getPlutonianScale() < 1.65F);
        }
        assertEquals(4, butterflyVariants.size());
        assertEquals(7, plutonianVariants.size());
        assertTrue(plutonianVariants.contains(0) && plutonianVariants.contains(6));

        ButterFlyEntity butterfly = ModEntityTypes.BUTTERFLY.func_200721_a(world);
        butterfly.setVariant(2);
        CompoundNBT nbt = new CompoundNBT();
        butterfly.func_213281_b(nbt);
        ButterFlyEntity loadedButterfly = ModEntityTypes.BUTTERFLY.func_200721_a(world);
        loadedButterfly.func_70037_a(nbt);
        assertEquals(2, loadedButterfly.getVariant());
        // Writes 9 over the stored "Variant" key and reads it again. The read must clamp 9 to 3,
        // the upper bound expected for a butterfly.
        nbt.func_74768_a("Variant", 9);
        loadedButterfly.func_70037_a(nbt);
        assertEquals(3, loadedButterfly.getVariant(), "out-of-range variants read back as the nearest bound");

        PlutonianEntity plutonian = ModEntityTypes.PLUTONIAN.func_200721_a(world);
        plutonian.func_213386_a(world, difficulty, SpawnReason.NATURAL, null, null);
        nbt = new CompoundNBT();
        plutonian.func_213281_b(nbt);
        PlutonianEntity loadedPlutonian = ModEntityTypes.PLUTONIAN.func_200721_a(world);
        loadedPlutonian.func_70037_a(nbt);
        assertEquals(plutonian.getVariant(), loadedPlutonian.getVariant());
        // A delta of 0.0F demands exact float equality, so the scale must be stored and read back
        // without loss.
        assertEquals(plutonian.getPlutonianScale(), loadedPlutonian.getPlutonianScale(), 0.0F);
    }

    @Test
    void plutonianDespawnsOnlyByDay() {
        World world = new World(false);
        PlutonianEntity plutonian = ModEntityTypes.PLUTONIAN.func_200721_a(world);
        // func_213397_c is asked with distance 200 at three times. It answers true at 1000, false
        // at 18000, and true again at 25000, which is 24000 past 1000.
        world.func_72877_b(1000L);
        assertTrue(plutonian.func_213397_c(200.0D));
        world.func_72877_b(18000L);
        assertFalse(plutonian.func_213397_c(200.0D));
        world.func_72877_b(25000L);
        assertTrue(plutonian.func_213397_c(200.0D));
    }

    /**
     * Scans field_70714_bg and returns the first wrapped goal of the requested class, cast to
     * MoveToBlockGoal. If none matches, it throws an AssertionError and the calling test fails.
     */
    private static MoveToBlockGoal raidGoal(CatterPillarEntity caterpillar, Class<?> goalClass) {
        for (PrioritizedGoal goal : caterpillar.field_70714_bg.getGoals()) {
            if (goalClass.isInstance(goal.getGoal())) {
                return (MoveToBlockGoal) goal.getGoal();
            }
        }
        throw new AssertionError(goalClass + " missing");
    }

    /** Calls shouldExecute as the goal selector does, until the goal starts or the ticks run out. */
    private static boolean startsWithin(MoveToBlockGoal goal, int ticks) {
        // func_75249_e runs only once, on the first true answer. A goal that never accepts costs
        // exactly ticks checks and returns false.
        for (int i = 0; i < ticks; ++i) {
            if (goal.func_75250_a()) {
                goal.func_75249_e();
                return true;
            }
        }
        return false;
    }

    @Test
    void caterpillarEatsOneAgeOfARipeCropOnFarmlandWhenMobGriefingIsAllowed() {
        // Each row holds the raid goal class, the crop block, the crop's age property and its ripe
        // age. The beetroot uses its own age property, which is ripe at 3 rather than 7.
        Object[][] cases = {
            {CatterPillarEntity.RaidPotatoFarmGoal.class, Blocks.field_150469_bN, CropsBlock.field_176488_a, 7},
            {CatterPillarEntity.RaidCarrotFarmGoal.class, Blocks.field_150459_bM, CropsBlock.field_176488_a, 7},
            {CatterPillarEntity.RaidBeetrootFarmGoal.class, Blocks.field_185773_cZ, BeetrootBlock.field_185531_a, 3},
        };
        for (Object[] c : cases) {
            World world = new World(false);
            Block crop = (Block) c[1];
            IntegerProperty age = (IntegerProperty) c[2];
            int ripe = (Integer) c[3];
            // The real target is the crop at (4, 65, 0), standing on farmland at (4, 64, 0).
            BlockPos farmland = new BlockPos(4, 64, 0);
            BlockPos cropPos = farmland.func_177984_a();
            world.func_175656_a(farmland, Blocks.field_150458_ak.func_176223_P());
            world.func_175656_a(cropPos, crop.func_176223_P().func_206870_a(age, ripe));
            // Nearer, ripe, but on grass: not raided.
            world.func_175656_a(new BlockPos(1, 64, 0), Blocks.field_196658_i.func_176223_P());
            // This decoy crop at x 1 is closer to the caterpillar at x 0.5 than the one at x 4, so
            // a goal that picked it would fail the target check below.
            world.func_175656_a(new BlockPos(1, 65, 0), crop.func_176223_P().func_206870_a(age, ripe));
            CatterPillarEntity caterpillar = spawn(ModEntityTypes.CATTERPILLAR, world, 0.5D, 65.0D, 0.5D);
            MoveToBlockGoal goal = raidGoal(caterpillar, (Class<?>) c[0]);

            // With mob griefing off, 5 checks must not start the goal. With it on, the very first
            // check must start it.
            world.setMobGriefing(false);
            assertFalse(startsWithin(goal, 5), crop + ": no raid without mob griefing");
            world.setMobGriefing(true);
            assertTrue(startsWithin(goal, 1), crop.toString());
            // The expected target is the top centre of the farmland crop: x 4 + 0.5, y 65, z 0 +
            // 0.5.
            assertEquals(new Vec3d(4.5D, 65.0D, 0.5D), caterpillar.func_70661_as().getTargetPos());

            // The caterpillar is moved onto the target so that the following func_75246_d call
            // acts on the crop at once.
            caterpillar.func_70107_b(4.5D, 65.0D, 0.5D);
            goal.func_75246_d();
            // One bite lowers the age by exactly one, so 7 becomes 6 and 3 becomes 2. The world
            // then records event id 2001, and func_75253_b reports the raid over.
            assertEquals(ripe - 1, (int) world.func_180495_p(cropPos).func_177229_b(age));
            assertEquals(2001, world.lastEventId);
            assertFalse(goal.func_75253_b(), "one bite per raid");
            // A crop below its ripe age must not start a raid, even after 11 checks.
            assertFalse(startsWithin(goal, 11), crop + ": no longer ripe, not raided again");

            // The crop is made ripe again and the goal gets up to 401 checks to start, more than
            // the 11 allowed above.
            world.func_175656_a(cropPos, crop.func_176223_P().func_206870_a(age, ripe));
            assertTrue(startsWithin(goal, 401));
            // The age is dropped to 0 after the goal has started but before func_75246_d. The bite
            // then removes the block and leaves Blocks.field_150350_a in its place.
            world.func_175656_a(cropPos, crop.func_176223_P().func_206870_a(age, 0));
            goal.func_75246_d();
            assertSame(Blocks.field_150350_a, world.func_180495_p(cropPos).func_177230_c(), crop + ": gone at age 0");
        }
    }

    /**
     * Anything other than a FrogEntity is cast to TranslatorEntity, so passing any other MobEntity
     * throws ClassCastException. The same holds for livingTick and jump below.
     */
    private static void updateAITasks(MobEntity mob) {
        if (mob instanceof FrogEntity) {
            ((FrogEntity) mob).func_70619_bc();
        } else {
            ((TranslatorEntity) mob).func_70619_bc();
        }
    }

    private static void livingTick(MobEntity mob) {
        if (mob instanceof FrogEntity) {
            ((FrogEntity) mob).func_70636_d();
        } else {
            ((TranslatorEntity) mob).func_70636_d();
        }
    }

    private static void jump(MobEntity mob) {
        if (mob instanceof FrogEntity) {
            ((FrogEntity) mob).func_70664_aZ();
        } else {
            ((TranslatorEntity) mob).func_70664_aZ();
        }
    }

    @Test
    void frogAndTranslatorHopTowardTheirMoveTarget() {
        EntityType<?>[] types = {ModEntityTypes.FROG, ModEntityTypes.TRANSLATOR};
        // The speed at index t is the water speed expected for types[t].
        double[] waterSpeeds = {1.0D, 1.5D};
        for (int t = 0; t < types.length; ++t) {
            World world = new World(false);
            MobEntity mob = (MobEntity) spawn(types[t], world, 0.5D, 64.0D, 0.5D);
            // field_70122_E is set true here and is toggled false and back to true further down,
            // which the assertion calls a landing.
            mob.field_70122_E = true;
            int ticks = 0;
            // Each tick the navigator asks again for the target 5 blocks along +x, then the AI and
            // the controllers run, as the game's tick does.
            while (!mob.field_70703_bu && ticks < 20) {
                // The move target is set again on each pass, 5 blocks along +x at speed 1.0,
                // before the AI and both controllers run.
                mob.func_70605_aq().func_75642_a(5.5D, 64.0D, 0.5D, 1.0D);
                updateAITasks(mob);
                mob.func_70605_aq().func_75641_c();
                mob.func_70683_ar().func_75661_b();
                if (!mob.field_70703_bu) {
                    assertEquals(0.0F, mob.func_70689_ay(), 0.0F, types[t] + ": stands still between hops");
                }
                ++ticks;
            }
            // The hop starts on the 11th pass, after 10 passes of standing still, and each of
            // those passes must report a speed of 0.
            assertEquals(11, ticks, types[t] + ": a hop after the 10-tick landing delay");
            // With the target straight along +x (dx 5, dz 0), the mob must end up facing a yaw of
            // -90.
            assertEquals(-90.0F, mob.field_70177_z, 1.0E-3F, "faces +x");
            assertEquals(0.3F, mob.func_70689_ay(), 1.0E-6F, "hop speed 1.0 x movement speed 0.3");
            if (mob instanceof TranslatorEntity) {
                assertSame(SoundEvents.field_187824_en, world.lastSound);
            }
            // A jump gives 0.3 upward and 0.1 along x, and the world records state byte 1.
            jump(mob);
            assertEquals(0.3D, mob.func_213322_ci().field_72448_b, 1.0E-6D);
            assertEquals(0.1D, mob.func_213322_ci().field_72450_a, 1.0E-6D);
            assertEquals((byte) 1, world.lastState);

            mob.field_70122_E = false;
            updateAITasks(mob);
            mob.field_70122_E = true;
            updateAITasks(mob);
            assertFalse(mob.field_70703_bu, "landing ends the hop");

            // A jump request on func_70683_ar followed by its func_75661_b starts a hop without
            // any move target.
            mob.func_70683_ar().func_75660_a();
            mob.func_70683_ar().func_75661_b();
            assertTrue(mob.field_70703_bu, "a jump request starts a hop");
            // Ten calls of livingTick keep the hop going and the eleventh ends it, so a hop lasts
            // exactly 10 ticks.
            for (int i = 0; i < 10; ++i) {
                livingTick(mob);
            }
            assertTrue(mob.field_70703_bu);
            livingTick(mob);
            assertFalse(mob.field_70703_bu, "a hop lasts 10 ticks");

            // After the mob's own block is filled, func_75638_b returns 1.0 for the frog and 1.5
            // for the translator, even though 0.4 was requested.
            world.func_175656_a(mob.func_180425_c(), Blocks.field_150355_j.func_176223_P());
            mob.func_70605_aq().func_75642_a(5.5D, 64.0D, 0.5D, 0.4D);
            assertEquals(waterSpeeds[t], mob.func_70605_aq().func_75638_b(), 0.0D, types[t] + ": speed in water");
        }
    }

    @Test
    void frogAndFishSoundsAreTheModsOwn() {
        World world = new World(false);
        FrogEntity frog = spawn(ModEntityTypes.FROG, world, 0.0D, 64.0D, 0.0D);
        // func_70642_aH must make the frog's idle sound the world's last sound.
        frog.func_70642_aH();
        assertSame(SoundHandler.ENTITY_FROG_IDLE, world.lastSound);
        LivingEntity[] mobs = {frog, spawn(ModEntityTypes.FISH, world, 0.0D, 64.0D, 0.0D)};
        SoundEvent[][] sounds = {{SoundHandler.ENTITY_FROG_HURT, SoundHandler.ENTITY_FROG_DEATH},
            {SoundHandler.ENTITY_FISH_HURT, SoundHandler.ENTITY_FISH_DEATH}};
        // For each mob, a hit of 1.0 must succeed and play its hurt sound. A hit of 100.0 must
        // then play its death sound, so the hurt sound is checked first.
        for (int i = 0; i < mobs.length; ++i) {
            assertTrue(mobs[i].func_70097_a(new DamageSource("generic"), 1.0F));
            assertSame(sounds[i][0], world.lastSound);
            assertTrue(mobs[i].func_70097_a(new DamageSource("generic"), 100.0F));
            assertSame(sounds[i][1], world.lastSound);
        }
    }

    @Test
    void fishFlopsOnLandWithItsSound() {
        World world = new World(false);
        FishEntity fish = spawn(ModEntityTypes.FISH, world, 0.5D, 64.0D, 0.5D);
        // On land, with field_70122_E set, one func_70636_d plays the flop sound, gives upward
        // motion and clears field_70122_E.
        fish.field_70122_E = true;
        fish.func_70636_d();
        assertSame(SoundHandler.ENTITY_FISH_FLOP, world.lastSound);
        assertTrue(fish.func_213322_ci().field_72448_b > 0.0D);
        assertFalse(fish.field_70122_E);

        // The last sound is cleared so that the water case can show that no sound was made.
        world.lastSound = null;
        world.func_175656_a(fish.func_180425_c(), Blocks.field_150355_j.func_176223_P());
        fish.field_70122_E = true;
        fish.func_70636_d();
        assertSame(null, world.lastSound, "no flop in water");
    }

    @Test
    void crabAndFishGoIntoTheirBucketAndOutAgain() {
        EntityType<?>[] types = {ModEntityTypes.CRAB, ModEntityTypes.FISH};
        BucketItem[] buckets = {ItemInit.CRAB_BUCKET.get(), ItemInit.FISH_BUCKET.get()};
        for (int i = 0; i < types.length; ++i) {
            World world = new World(false);
            MobEntity creature = (MobEntity) spawn(types[i], world, 0.5D, 64.0D, 0.5D);
            // The name "Bob" must carry from the creature to the bucket's display name and then to
            // the released creature.
            creature.func_200203_b(new StringTextComponent("Bob"));
            ServerPlayerEntity player = new ServerPlayerEntity(world);
            world.func_217376_c(player);
            player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151131_as, 1));

            // func_184645_a must return true, leave the creature not alive by func_70089_S, and
            // drop it from the world's entity list.
            assertTrue(creature.func_184645_a(player, Hand.MAIN_HAND));
            assertFalse(creature.func_70089_S());
            assertFalse(world.getEntities().contains(creature), types[i] + ": gone from the world");
            ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
            assertSame(buckets[i], held.func_77973_b(), types[i] + ": its bucket in hand");
            assertEquals("Bob", held.func_200301_q().getString());
            assertSame(SoundEvents.field_203814_aa, world.lastSound);

            BlockPos pos = new BlockPos(3, 64, 0);
            // emptyAt at (3, 64, 0) must hand back a stack of Items.field_151133_ar.
            ItemStack left = buckets[i].emptyAt(world, pos, held, player);
            assertSame(Items.field_151133_ar, left.func_77973_b(), "an empty bucket back");
            Entity released = null;
            // The scan keeps the last entity of the matching type; the original was removed above,
            // so the match is the released one.
            for (Entity e : world.getEntities()) {
                if (e.func_200600_R() == types[i]) {
                    released = e;
                }
            }
            assertTrue(released != null && released.func_180425_c().equals(pos), types[i] + ": released where emptied");
            assertEquals("Bob", released.func_145748_c_().getString());
            // Only AbstractFishEntity results must report isFromBucket; the crab passes on the
            // first half of the condition.
            assertTrue(!(released instanceof AbstractFishEntity) || ((AbstractFishEntity) released).isFromBucket());

            // With field_75098_d set, emptyAt must return the very same stack instance it was
            // given.
            player.field_71075_bZ.field_75098_d = true;
            ItemStack full = new ItemStack(buckets[i], 1);
            assertSame(full, buckets[i].emptyAt(world, pos, full, player), "creative keeps the full bucket");
        }
    }
}
