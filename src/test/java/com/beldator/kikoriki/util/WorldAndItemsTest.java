/*
 * Tests how the world, the items and spawning look to game code on the server. It covers axe
 * stripping through the right-click event, target goals given to vanilla mobs that join a world,
 * fire and spawn placement setup, biome spawn lists and features, spawn eggs, discs, foods and the
 * creative tab. Worlds are built per case by ground, with a chosen block under POS and a uniform
 * light level. Placement rules are asked on four such worlds and their answers compared as strings
 * of T and F. Date-bound expectations come from newYear, which reads the current date.
 */
package com.beldator.kikoriki.util;

import static com.beldator.kikoriki.init.BlockInit.*;
import static com.beldator.kikoriki.init.ModEntityTypes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.kikoriki.KikorikiMainTab;
import com.beldator.kikoriki.block.tree.JamaTree;
import com.beldator.kikoriki.entity.ButterFlyEntity;
import com.beldator.kikoriki.entity.ChrumEntity;
import com.beldator.kikoriki.entity.CrabEntity;
import com.beldator.kikoriki.entity.DemonEntity;
import com.beldator.kikoriki.entity.IronNurseEntity;
import com.beldator.kikoriki.entity.KrashEntity;
import com.beldator.kikoriki.entity.MoolyaEntity;
import com.beldator.kikoriki.entity.MoonyaEntity;
import com.beldator.kikoriki.entity.MouserikiEntity;
import com.beldator.kikoriki.entity.PlutonianEntity;
import com.beldator.kikoriki.entity.SmesharikEntity;
import com.beldator.kikoriki.entity.TigriciaEntity;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.world.biome.OxieDaisyValleyBiome;
import com.beldator.kikoriki.world.feature.KikorikiDefaultFeatures;

import java.time.LocalDate;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FireBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntitySpawnPlacementRegistry.IPlacementPredicate;
import net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.NonTamedTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.SeaGrassConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The world, the items and spawning as the game meets them, on the server side (issue 10). */
class WorldAndItemsTest {
    /**
     * ground puts its block at y 63, directly under this position.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final SpawnReason NATURAL = SpawnReason.NATURAL;
    private static final Block GRASS = Blocks.field_196658_i;
    private static final Block SAND = Blocks.field_150354_m;

    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start(Dist.DEDICATED_SERVER);
    }

    /** The window the date-bound rules accept: 31 December and 1 January. */
    private static boolean newYear() {
        // LocalDate.now reads the system default time zone, so the window follows the clock of the
        // machine running the test.
        LocalDate d = LocalDate.now();
        return d.getMonthValue() == 12 && d.getDayOfMonth() == 31 || d.getMonthValue() == 1 && d.getDayOfMonth() == 1;
    }

    /** A server world with the block under pos and the given light everywhere. */
    private static World ground(Block below, int light, BlockPos pos) {
        World world = new World(false);
        // Only the block under pos is set; pos itself keeps whatever a new World holds.
        world.func_175656_a(pos.func_177977_b(), below.func_176223_P());
        world.setLightLevel(light);
        return world;
    }

    private static World ground(Block below, int light) {
        return ground(below, light, POS);
    }

    /** A random whose nextInt always gives the value (the Demon's one-in-20 roll). */
    private static Random rolls(final int value) {
        // Only nextInt(int) is fixed; every other method keeps Random's normal behaviour.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        };
    }

    /** A player holding the item right-clicks the block at POS, as the game posts it; returns the held stack. */
    private static ItemStack rightClick(World world, BlockState state, Item item) {
        world.func_175656_a(POS, state);
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        world.func_217376_c(player);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, 1));
        // The event is posted on the Forge bus rather than by calling the item, so stripping works
        // only if a listener handles it. The returned stack is the one in hand afterwards, which
        // lets callers read its damage.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, POS));
        return player.func_184586_b(Hand.MAIN_HAND);
    }

    @Test
    void anAxeStripsJamaLogAndWoodKeepingTheAxisAndWearsOnlyOnTheServer() {
        // Each row holds the source block, the block it must turn into, and the axis that has to
        // survive the change.
        Object[][] cases = {
            {JAMA_TREE_LOG, STRIPPED_JAMA_TREE_LOG, Direction.Axis.X},
            {JAMA_TREE_WOOD, STRIPPED_JAMA_TREE_WOOD, Direction.Axis.Z}};
        for (Object[] c : cases) {
            World world = new World(false);
            BlockState log = ((Block) c[0]).func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, (Direction.Axis) c[2]);
            ItemStack axe = rightClick(world, log, Items.field_151036_c);
            assertSame(c[1], world.func_180495_p(POS).func_177230_c());
            assertEquals(c[2], world.func_180495_p(POS).func_177229_b(RotatedPillarBlock.field_176298_M));
            assertSame(SoundEvents.field_203255_y, world.lastSound);
            // A single strip on the server costs the axe 1 damage.
            assertEquals(1, axe.func_77952_i());
        }
        // The world built with true counts as the client: the block stays, the sound still plays,
        // and the axe takes no damage.
        World client = new World(true);
        ItemStack axe = rightClick(client, JAMA_TREE_LOG.func_176223_P(), Items.field_151036_c);
        assertSame(JAMA_TREE_LOG, client.func_180495_p(POS).func_177230_c());
        assertSame(SoundEvents.field_203255_y, client.lastSound);
        assertEquals(0, axe.func_77952_i());
    }

    @Test
    void otherBlocksAndOtherItemsAreLeftAlone() {
        // Planks under an axe, and a log under Items.field_151015_O, must change nothing, play no
        // sound and cause no wear.
        World planks = new World(false);
        ItemStack axe = rightClick(planks, JAMA_TREE_PLANKS.func_176223_P(), Items.field_151036_c);
        assertSame(JAMA_TREE_PLANKS, planks.func_180495_p(POS).func_177230_c());
        assertNull(planks.lastSound);
        assertEquals(0, axe.func_77952_i());
        World wheat = new World(false);
        rightClick(wheat, JAMA_TREE_LOG.func_176223_P(), Items.field_151015_O);
        assertSame(JAMA_TREE_LOG, wheat.func_180495_p(POS).func_177230_c());
        assertNull(wheat.lastSound);
    }

    /** "priority:target" per target goal; a Smesharik target ends in * when the goal spares a tamed one and takes a wild one. */
    private static String targets(MobEntity mob, World world) {
        // The wild and tamed Krash serve only as probes for each goal's target predicate.
        KrashEntity wild = KRASH.func_200721_a(world);
        KrashEntity tamed = KRASH.func_200721_a(world);
        tamed.func_70903_f(true);
        StringBuilder s = new StringBuilder();
        for (PrioritizedGoal prioritized : mob.field_70715_bh.getGoals()) {
            Goal goal = prioritized.getGoal();
            // Entries are separated by spaces. A goal of any other kind contributes only
            // "priority:".
            s.append(s.length() == 0 ? "" : " ").append(prioritized.getPriority()).append(':');
            if (goal instanceof NearestAttackableTargetGoal) {
                NearestAttackableTargetGoal<?> nearest = (NearestAttackableTargetGoal<?>) goal;
                s.append(goal instanceof NonTamedTargetGoal ? "untamed " : "").append(nearest.targetClass.getSimpleName());
                if (nearest.targetPredicate != null) {
                    // The entry gets "*" when the predicate takes the wild Krash and rejects the
                    // tamed one, and "?" in every other case.
                    s.append(nearest.targetPredicate.test(wild) && !nearest.targetPredicate.test(tamed) ? "*" : "?");
                }
            } else if (goal instanceof HurtByTargetGoal) {
                s.append("hurtBy");
                for (Class<?> spared : ((HurtByTargetGoal) goal).excludedAttackers) {
                    s.append(" but ").append(spared.getSimpleName());
                }
            }
        }
        return s.toString();
    }

    @Test
    void vanillaMobsJoiningTheWorldGetTheTargetsOfTheirKind() {
        // The same expected string is shared by the five types that use it.
        String illager = "4:SmesharikEntity* 4:ClayDokkoSonEntity 4:BuffedChickoEntity";
        Object[][] cases = {
            {EntityType.field_220356_B, "1:SmesharikEntity* 1:FishEntity 1:CrabEntity"},
            {EntityType.field_200806_t, illager}, {EntityType.field_200758_ax, illager}, {EntityType.field_200764_D, illager},
            {EntityType.field_220350_aJ, illager}, {EntityType.field_220352_aU, illager},
            {EntityType.field_200761_A, "1:ChrumEntity"},
            {EntityType.field_200724_aC, "4:untamed WalleyEntity 4:untamed DokkoEntity"},
            {EntityType.field_200725_aD, "4:ClayDokkoSonEntity 4:BuffedChickoEntity"},
            {EntityType.field_200748_an, "4:ClayDokkoSonEntity 5:BuffedChickoEntity"},
            {EntityType.field_200797_k, "2:hurtBy but TigriciaEntity"},
            {EntityType.field_200759_ay, ""}, {KRASH, ""}, {FISH, ""}};
        for (Object[] c : cases) {
            World world = new World(false);
            MobEntity mob = (MobEntity) ((EntityType<?>) c[0]).func_200721_a(world);
            String before = targets(mob, world);
            assertTrue(world.func_217376_c(mob));
            // An empty expectation means joining must leave the targets as they were before
            // func_217376_c.
            assertEquals(c[1].equals("") ? before : c[1], targets(mob, world), c[0].toString());
        }
    }

    @Test
    void commonSetupSetsFireAndTheSpawnPlacementsWithTheirRules() {
        // Each row gives a block, its expected encouragement and its expected flammability.
        FireBlock fire = (FireBlock) Blocks.field_150480_ab;
        Object[][] burning = {
            {JAMA_TREE_LEAVES, 30, 60}, {JAMA_TREE_PLANKS, 5, 20}, {JAMA_TREE_LOG, 5, 5},
            {JAMA_TREE_WOOD, 5, 5}, {STRIPPED_JAMA_TREE_LOG, 5, 5}, {STRIPPED_JAMA_TREE_WOOD, 5, 5},
            {JAMA_TREE_FENCE, 5, 20}, {JAMA_TREE_FENCE_GATE, 5, 20}, {JAMA_TREE_SLAB, 5, 20},
            {JAMA_TREE_STAIRS, 5, 20}, {WALLEY_WOOL, 30, 60}};
        for (Object[] b : burning) {
            assertEquals(b[1], fire.getEncouragement((Block) b[0]), b[0].toString());
            assertEquals(b[2], fire.getFlammability((Block) b[0]), b[0].toString());
        }

        // Each rule answered on four worlds: grass lit, grass dark, sand lit (near sea level), water.
        Object[][] placements = {
            {"TFFF", KRASH, CHICKO, CARLIN, OLGA, ROSA, WALLEY, DOKKO, KOPATUCH, PIN, BB, ANT, BUTTERFLY, CATTERPILLAR, LADYBUG, FROG},
            {"FFTF", CRAB}, {"FFFT", FISH}, {newYear() ? "FFTF" : "FFFF", CHRUM},
            {newYear() ? "TFFF" : "FFFF", MOUSERIKI, TIGRICIA, MOOLYA, MOONYA}, {"TTFF", IRON_NURSE}, {"TTTF", DEMON}, {"FTFF", PLUTONIAN}};
        // The table lists 15 + 1 + 1 + 1 + 4 + 1 + 1 + 1 = 25 types, the same as the registry
        // count.
        assertEquals(25, EntitySpawnPlacementRegistry.count());
        // The water world has water at POS and above it, nothing set below, and no light level
        // set.
        World water = new World(false);
        water.func_175656_a(POS, Blocks.field_150355_j.func_176223_P());
        water.func_175656_a(POS.func_177984_a(), Blocks.field_150355_j.func_176223_P());
        World[] worlds = {ground(GRASS, 15), ground(GRASS, 0), ground(SAND, 15), water};
        for (Object[] p : placements) {
            for (int i = 1; i < p.length; i++) {
                EntityType<?> type = (EntityType<?>) p[i];
                // BUTTERFLY alone gets NO_RESTRICTIONS and MOTION_BLOCKING, FISH alone gets
                // IN_WATER, and every other type gets ON_GROUND with MOTION_BLOCKING_NO_LEAVES.
                assertEquals(type == BUTTERFLY ? PlacementType.NO_RESTRICTIONS : type == FISH ? PlacementType.IN_WATER
                        : PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(type), type.toString());
                assertEquals(type == BUTTERFLY ? Heightmap.Type.MOTION_BLOCKING : Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
                        EntitySpawnPlacementRegistry.func_209342_b(type), type.toString());
                StringBuilder answers = new StringBuilder();
                for (World world : worlds) {
                    // rolls(0) fixes every nextInt at 0, so a roll-based rule such as the Demon's
                    // always passes its roll here.
                    answers.append(EntitySpawnPlacementRegistry.func_223515_a(type, world, NATURAL, POS, rolls(0)) ? 'T' : 'F');
                }
                assertEquals(p[0], answers.toString(), type.toString());
            }
        }
    }

    /** The entries of that type in the biome's list, as "weight:min-max" separated by spaces. */
    private static String entries(Biome biome, EntityClassification classification, EntityType<?> type) {
        // Entries are matched by type identity, and several are joined by spaces; the frog in the
        // valley gives "75:1-3 30:2-4".
        StringBuilder s = new StringBuilder();
        for (Biome.SpawnListEntry e : biome.func_76747_a(classification)) {
            if (e.entityType == type) {
                s.append(s.length() == 0 ? "" : " ").append(e.itemWeight).append(':').append(e.minGroupCount).append('-').append(e.maxGroupCount);
            }
        }
        return s.toString();
    }

    @Test
    void deferredTasksAddTheModsCreaturesAndTreeToTheirBiomes() {
        String oxie = "kikoriki:oxie_daisy_valley";
        // The leading and trailing spaces let the search for " name=" match whole biome names
        // only.
        String fish = " minecraft:ocean=10 minecraft:deep_ocean=10 minecraft:cold_ocean=15 minecraft:deep_cold_ocean=15 minecraft:lukewarm_ocean=15"
                + " minecraft:deep_lukewarm_ocean=8 minecraft:warm_ocean=1 minecraft:deep_warm_ocean=1 minecraft:frozen_ocean=1 minecraft:deep_frozen_ocean=1 ";
        String frogs = " minecraft:jungle minecraft:jungle_hills minecraft:jungle_edge minecraft:modified_jungle minecraft:modified_jungle_edge " + oxie + " ";
        int trees = 0;
        for (Biome biome : ForgeRegistries.BIOMES) {
            String name = biome.getRegistryName().toString();
            assertEquals(name.equals("minecraft:beach") ? "5:1-1" : "", entries(biome, EntityClassification.CREATURE, CHRUM), name);
            assertEquals(name.equals("minecraft:beach") ? "15:2-3" : "", entries(biome, EntityClassification.CREATURE, CRAB), name);
            assertEquals(name.equals("minecraft:nether") ? "1:0-1" : "", entries(biome, EntityClassification.CREATURE, DEMON), name);
            int at = fish.indexOf(" " + name + "=");
            // For minecraft:ocean, at points to the space before the name. Skipping the name, the
            // space and '=' leaves "10" up to the next space, so weight becomes "10:3-6".
            String weight = at < 0 ? "" : fish.substring(at + name.length() + 2, fish.indexOf(' ', at + 1)) + ":3-6";
            assertEquals(weight, entries(biome, EntityClassification.WATER_CREATURE, FISH), name);
            String frog = frogs.contains(" " + name + " ") ? "30:2-4" : "";
            // The valley has its own 75:1-3 frog entry ahead of the 30:2-4 entry it gets from the
            // frog biome list.
            assertEquals(name.equals(oxie) ? "75:1-3 " + frog : frog, entries(biome, EntityClassification.CREATURE, FROG), name);
            for (ConfiguredFeature<?, ?> f : biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION)) {
                // A Jama tree is recognised by this feature together with config identity. It must
                // appear only in the valley and exactly once overall.
                if (f.feature == Feature.field_202301_A && f.config == JamaTree.JAMA_TREE_CONFIG) {
                    assertEquals(oxie, name);
                    assertSame(Placement.field_215027_m, f.placement.placement);
                    AtSurfaceWithExtraConfig config = (AtSurfaceWithExtraConfig) f.placement.config;
                    // The expected config is count 0, extra chance 0.1 and extra count 1.
                    assertEquals("0 0.1 1", config.count + " " + config.extraChance + " " + config.extraCount);
                    trees++;
                }
            }
        }
        assertEquals(1, trees);
    }

    /** At POS the rule answers allowed on the first world and refuses the others. */
    private static <T extends Entity> void rule(boolean allowed, IPlacementPredicate<T> rule, EntityType<T> type, Random random, World good, World... bad) {
        // The good world must give the expected answer; every bad world must refuse no matter what
        // was expected.
        assertEquals(allowed, rule.test(type, good, NATURAL, POS, random), type.toString());
        for (World world : bad) {
            assertFalse(rule.test(type, world, NATURAL, POS, random), type.toString());
        }
    }

    @Test
    void alwaysOnSpawnRulesHoldOnlyOnTheirWorlds() {
        Random r = new Random();
        // Lit grass passes at light 9 and fails at 8, and lit sand fails.
        rule(true, SmesharikEntity::canSmesharikSpawn, KRASH, r, ground(GRASS, 9), ground(GRASS, 8), ground(SAND, 15));
        rule(true, ButterFlyEntity::canButterflySpawn, BUTTERFLY, r, ground(GRASS, 9), ground(GRASS, 8), ground(SAND, 15));
        // The crab passes on dark sand and fails on lit grass.
        rule(true, CrabEntity::canCrabSpawn, CRAB, r, ground(SAND, 0), ground(GRASS, 15));
        rule(true, IronNurseEntity::canIronNurseSpawn, IRON_NURSE, r, ground(GRASS, 0), ground(SAND, 15));
        // The plutonian passes at light 7 and fails at 8, and dark sand fails.
        rule(true, PlutonianEntity::canPlutonianSpawn, PLUTONIAN, r, ground(GRASS, 7), ground(GRASS, 8), ground(SAND, 0));
        World peaceful = ground(GRASS, 15);
        peaceful.setDifficulty(Difficulty.PEACEFUL);
        // With the roll at 0, lit grass passes, while a bare World and a peaceful one fail. With
        // the roll at 1, even lit grass fails.
        rule(true, DemonEntity::canDemonSpawn, DEMON, rolls(0), ground(GRASS, 15), new World(false), peaceful);
        rule(false, DemonEntity::canDemonSpawn, DEMON, rolls(1), ground(GRASS, 15));
    }

    @Test
    void newYearSpawnRulesHoldOnlyOnTheirDaysAndWorlds() {
        Random r = new Random();
        boolean today = newYear();
        // Sand at y 67, lit at 9, must be refused on any day.
        BlockPos high = new BlockPos(0, 67, 0);
        assertFalse(ChrumEntity.canChrumSpawn(CHRUM, ground(SAND, 9, high), NATURAL, high, r));
        // On the good world the expected answer is whether today falls in the window.
        rule(today, ChrumEntity::canChrumSpawn, CHRUM, r, ground(SAND, 9), ground(SAND, 8), ground(GRASS, 15));
        rule(today, MouserikiEntity::canMouserikiSpawn, MOUSERIKI, r, ground(GRASS, 9), ground(GRASS, 8), ground(SAND, 15));
        rule(today, TigriciaEntity::canTigriciaSpawn, TIGRICIA, r, ground(GRASS, 9), ground(GRASS, 8), ground(SAND, 15));
        rule(today, MoolyaEntity::canMoolyaSpawn, MOOLYA, r, ground(GRASS, 9), ground(GRASS, 8), ground(SAND, 15));
        rule(today, MoonyaEntity::canMoonyaSpawn, MOONYA, r, ground(GRASS, 9), ground(GRASS, 8), ground(SAND, 15));
    }

    @Test
    void eachSpawnEggMakesItsCreature() {
        int eggs = 0;
        for (Item item : ForgeRegistries.ITEMS) {
            String name = item.getRegistryName().func_110623_a();
            // Only spawn eggs in the kikoriki namespace are counted, and each is used with no
            // player.
            if (item instanceof SpawnEggItem && item.getRegistryName().func_110624_b().equals("kikoriki")) {
                World world = new World(false);
                Entity creature = ((SpawnEggItem) item).spawnAt(world, new ItemStack(item, 1), null, POS);
                String kind = creature.func_200600_R().getRegistryName().func_110623_a();
                // Both names lose underscores, and the egg name also loses "_spawn_egg". For
                // example, "iron_nurse_spawn_egg" and "iron_nurse" both become "ironnurse".
                assertEquals(name.replace("_spawn_egg", "").replace("_", ""), kind.replace("_", ""), name);
                assertTrue(world.getEntities().contains(creature));
                eggs++;
            }
        }
        assertEquals(27, eggs);
    }

    @Test
    void discsFoodsAndTheCreativeTab() {
        Object[][] discs = {
            {ItemInit.KRASH_DISC, MusicHandler.KRASH_THEME}, {ItemInit.CHICKO_DISC, MusicHandler.CHICKO_THEME},
            {ItemInit.CARLIN_DISC, MusicHandler.CARLIN_THEME}, {ItemInit.OLGA_DISC, MusicHandler.OLGA_THEME},
            {ItemInit.ROSA_DISC, MusicHandler.O_ROSA_MUSIC}, {ItemInit.WALLEY_DISC, MusicHandler.WALLEY_THEME},
            {ItemInit.BUTTER_FLY_DISC, MusicHandler.MY_BUTTERFLY_MUSIC}, {ItemInit.DISCO_DISC, MusicHandler.DISCO_MUSIC},
            {ItemInit.VINT_DISC, MusicHandler.DISC_FROM_VINT}};
        // The table order matters: the first disc must report comparator value 13 and the ninth
        // 21.
        for (int i = 0; i < discs.length; i++) {
            MusicDiscItem disc = (MusicDiscItem) ((RegistryObject<?>) discs[i][0]).get();
            assertEquals(13 + i, disc.getComparatorValue());
            assertSame(((RegistryObject<?>) discs[i][1]).get(), disc.getSound());
        }
        Object[][] foods = {
            {ItemInit.RAW_FISH, 2, 0.1F}, {ItemInit.CRAB, 3, 0.4F}, {ItemInit.COOKED_FISH, 5, 0.6F}, {ItemInit.COOKED_CRAB, 7, 0.8F},
            {ItemInit.CANDY1, 1, 0.1F}, {ItemInit.CANDY2, 1, 0.1F}, {ItemInit.CANDY3, 1, 0.1F}, {ItemInit.SANDWICH, 6, 1.0F}};
        for (Object[] f : foods) {
            Item food = (Item) ((RegistryObject<?>) f[0]).get();
            assertEquals(f[1], food.func_219967_s().func_221466_a(), food.getRegistryName().toString());
            assertEquals(f[2], food.func_219967_s().func_221469_b(), food.getRegistryName().toString());
        }
        // Every kikoriki item except LOGO_ITEM must sit in the main tab, with the logo in no tab,
        // and 61 items are counted.
        int inTab = 0;
        for (Item item : ForgeRegistries.ITEMS) {
            if (item.getRegistryName().func_110624_b().equals("kikoriki")) {
                boolean logo = item == ItemInit.LOGO_ITEM.get();
                assertSame(logo ? null : KikorikiMainTab.instance, item.func_77640_w(), item.getRegistryName().toString());
                inTab += logo ? 0 : 1;
            }
        }
        assertEquals(61, inTab);
    }

    @Test
    void oxieDaisyValleyIsBuiltWithItsSpawnsFeaturesAndGrassColour() {
        Biome valley = new OxieDaisyValleyBiome();
        StringBuilder creatures = new StringBuilder();
        for (Biome.SpawnListEntry e : valley.func_76747_a(EntityClassification.CREATURE)) {
            creatures.append(e.entityType.getRegistryName().func_110623_a()).append(' ').append(e.itemWeight).append(':')
                    .append(e.minGroupCount).append('-').append(e.maxGroupCount).append(", ");
        }
        // The creature list is compared as one string, so both the order and every weight and
        // group size must match.
        assertEquals("krash 30:1-1, chicko 30:1-1, carlin 30:1-1, olga 30:1-1, rosa 30:1-1, walley 30:1-1, kopatuch 30:1-1, dokko 30:1-1, "
                + "pin 10:0-1, bb 5:0-1, moolya 30:1-1, moonya 30:1-1, tigricia 30:1-1, mouseriki 30:1-1, butterfly 100:8-8, ant 100:8-8, "
                + "ladybug 100:1-2, iron_nurse 1:0-1, giant_butterfly 1:0-1, catterpillar 80:2-3, frog 75:1-3, ", creatures.toString());
        // The ambient list must hold exactly one entry, for field_200791_e at "10:8-8".
        assertEquals(1, valley.func_76747_a(EntityClassification.AMBIENT).size());
        assertEquals("10:8-8", entries(valley, EntityClassification.AMBIENT, EntityType.field_200791_e));

        assertEquals(0.004D, valley.func_201857_b(Feature.field_202329_g).probability);
        assertTrue(valley.func_201858_a(Feature.field_202335_m));
        List<ConfiguredFeature<?, ?>> vegetal = valley.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION);
        StringBuilder order = new StringBuilder();
        for (ConfiguredFeature<?, ?> f : vegetal) {
            order.append(f.feature.getRegistryName().func_110623_a()).append(' ');
        }
        // The daisies and the seagrass below are taken at positions 0 and 6 of this order.
        assertEquals("flower func_222298_o func_222344_j func_222339_l mushrooms springs seagrass func_222317_ag ", order.toString());
        ConfiguredFeature<?, ?> daisies = vegetal.get(0);
        assertSame(KikorikiDefaultFeatures.OXEYE_DAISY_CONFIG, daisies.config);
        assertSame(Placement.field_215017_c, daisies.placement.placement);
        assertEquals(25, ((FrequencyConfig) daisies.placement.config).count);
        ConfiguredFeature<?, ?> seagrass = vegetal.get(6);
        assertEquals(32, ((SeaGrassConfig) seagrass.config).count);
        assertEquals(0.6D, ((SeaGrassConfig) seagrass.config).tallProbability);
        assertSame(Placement.field_215036_v, seagrass.placement.placement);

        // func_225528_a_ at these coordinates must return -6684877.
        assertEquals(-6684877, valley.func_225528_a_(-1234.5D, 987.0D));
    }
}
