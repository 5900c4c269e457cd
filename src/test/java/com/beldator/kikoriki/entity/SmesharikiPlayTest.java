/*
 * Drives the mod's tameable entity types through player actions on worlds built per case and
 * checks the results: taming rolls, feeding, sitting toggles, fighting, offspring from spawn eggs,
 * Chicko's replacement by BuffedChickoEntity, and attribute values. Every case goes through the
 * same helpers: spawn puts an entity into a world, player adds a ServerPlayerEntity holding a
 * chosen stack, and roll seeds an entity's Random before a taming attempt. The static cancelTame
 * flag is shared with the AnimalTameEvent listener registered in start, so a case that sets it
 * must clear it before anything else tames. Table-driven tests put the type name in each assertion
 * message so a failure names the row.
 */
package com.beldator.kikoriki.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** What a player does with the tameable creatures: taming, healing, sitting, fighting, children, Chicko's change. */
class SmesharikiPlayTest {
    /**
     * Read by the listener from start on every AnimalTameEvent; while true each tame is cancelled,
     * so it has to go back to false before any later taming is expected to succeed.
     */
    private static boolean cancelTame;
    /**
     * A red DyeItem built from fresh properties, used as the held item in the sitting cases for
     * both owner and stranger.
     */
    private static final DyeItem DYE = new DyeItem(DyeColor.RED, new Item.Properties());

    /**
     * Runs once for the class: the launcher starts on the dedicated-server dist before any entity
     * is made, and the listener is added only here, so it stays on the bus for all tests.
     */
    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start(Dist.DEDICATED_SERVER);
        MinecraftForge.EVENT_BUS.addListener((AnimalTameEvent event) -> event.setCanceled(cancelTame));
    }

    /**
     * Builds the entity from its type with func_200721_a and adds that same instance to the world
     * with func_217376_c, so tests can assert on the returned object and find it in getEntities.
     */
    private static <T extends Entity> T spawn(EntityType<T> type, World world) {
        T entity = type.func_200721_a(world);
        world.func_217376_c(entity);
        return entity;
    }

    /**
     * Adds a new player to the world first and then sets the main hand through hold; pass a null
     * item for an empty hand.
     */
    private static ServerPlayerEntity player(World world, Item item, int count) {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        world.func_217376_c(player);
        hold(player, item, count);
        return player;
    }

    /**
     * A null item puts ItemStack.field_190927_a in the main hand and ignores count; otherwise a
     * new stack of count items. The stack is returned so a caller can watch its count change.
     */
    private static ItemStack hold(ServerPlayerEntity player, Item item, int count) {
        ItemStack stack = item == null ? ItemStack.field_190927_a : new ItemStack(item, count);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack;
    }

    /** Seeds the entity's Random so that its next nextInt(3) is 0 (tame roll won) or not. */
    private static void roll(Entity entity, boolean win) {
        // Searches seeds upward from 0 until a fresh Random's first nextInt(3) matches the wanted
        // outcome; because setSeed resets the entity's Random the same way the constructor does,
        // the mob's next nextInt(3) then gives that same value.
        long seed = 0;
        while ((new Random(seed).nextInt(3) == 0) != win) {
            seed++;
        }
        entity.field_70146_Z.setSeed(seed);
    }

    /**
     * All 25 tameable types, grown and baby, in a new list on each call; the taming and
     * stranger-click loops run over every one.
     */
    private static List<EntityType<? extends TameableEntity>> tameables() {
        return Arrays.<EntityType<? extends TameableEntity>>asList(ModEntityTypes.KRASH, ModEntityTypes.CHICKO,
                ModEntityTypes.CARLIN, ModEntityTypes.OLGA, ModEntityTypes.ROSA, ModEntityTypes.WALLEY,
                ModEntityTypes.KOPATUCH, ModEntityTypes.DOKKO, ModEntityTypes.PIN, ModEntityTypes.TIGRICIA,
                ModEntityTypes.MOOLYA, ModEntityTypes.MOONYA, ModEntityTypes.MOUSERIKI, ModEntityTypes.CHRUM,
                ModEntityTypes.BB, ModEntityTypes.LADYBUG, ModEntityTypes.BABY_KRASH, ModEntityTypes.BABY_CHICKO,
                ModEntityTypes.BABY_WALLEY, ModEntityTypes.BABY_ROSA, ModEntityTypes.BABY_OLGA,
                ModEntityTypes.BABY_CARLIN, ModEntityTypes.BABY_DOKKO, ModEntityTypes.BABY_KOPATUCH,
                ModEntityTypes.BABY_PIN);
    }

    /**
     * For each type the same mob gets three clicks on a fresh server world: a lost roll, a won
     * roll that the listener cancels while field_75098_d is set, and a won roll that tames. A
     * second world built with true then checks the answers on the remote copy.
     */
    @Test
    void tamingWithTheKikorikiItemWinsOneRollInThree() {
        Item kikoriki = ItemInit.KIKORIKI_ITEM.get();
        for (EntityType<? extends TameableEntity> type : tameables()) {
            String name = type.func_210760_d();
            World world = new World(false);
            TameableEntity mob = spawn(type, world);
            ServerPlayerEntity player = player(world, kikoriki, 3);
            ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);

            // Lost roll: the click still returns true and spends one of three items (3 to 2), but
            // the mob stays untamed and the world records state 6.
            roll(mob, false);
            assertTrue(mob.func_184645_a(player, Hand.MAIN_HAND), name);
            assertEquals(2, stack.func_190916_E(), name);
            assertFalse(mob.func_70909_n(), name);
            assertEquals(6, world.lastState, name);

            // Set before the click so the listener cancels the tame event; the count staying at 2
            // shows that with field_75098_d set no item is spent.
            cancelTame = true;
            player.field_71075_bZ.field_75098_d = true;
            roll(mob, true);
            assertTrue(mob.func_184645_a(player, Hand.MAIN_HAND), name);
            // Cleared right after the click, before the next roll, which must tame.
            cancelTame = false;
            assertEquals(2, stack.func_190916_E(), name + " creative keeps the item");
            assertFalse(mob.func_70909_n(), name + " cancelled tame event");
            assertEquals(6, world.lastState, name);

            // With field_75098_d cleared a won roll spends one item (2 to 1), tames the mob to
            // this player, sets func_70906_o, and records state 7 against the mob.
            player.field_71075_bZ.field_75098_d = false;
            roll(mob, true);
            assertTrue(mob.func_184645_a(player, Hand.MAIN_HAND), name);
            assertEquals(1, stack.func_190916_E(), name);
            assertTrue(mob.func_70909_n(), name);
            assertEquals(player.func_110124_au(), mob.func_184753_b(), name);
            assertSame(player, mob.func_70902_q(), name);
            assertTrue(mob.func_70906_o(), name);
            assertEquals(7, world.lastState, name);
            assertSame(mob, world.lastStateEntity, name);

            // On the world built with true nothing is spent and nothing is tamed: the count stays
            // at 3 and func_70909_n stays false.
            World client = new World(true);
            TameableEntity remote = spawn(type, client);
            ServerPlayerEntity stranger = player(client, null, 0);
            ServerPlayerEntity holder = player(client, kikoriki, 3);
            assertFalse(remote.func_184645_a(stranger, Hand.MAIN_HAND), name);
            // The ladybug's client answer names sugar, not the Kikoriki item.
            assertEquals(type != ModEntityTypes.LADYBUG, remote.func_184645_a(holder, Hand.MAIN_HAND), name);
            assertEquals(3, holder.func_184586_b(Hand.MAIN_HAND).func_190916_E(), name);
            assertFalse(remote.func_70909_n(), name);
            // After func_193101_c with the stranger, that same empty-handed player's click returns
            // true and leaves func_70906_o false.
            remote.func_193101_c(stranger);
            assertTrue(remote.func_184645_a(stranger, Hand.MAIN_HAND), name + " owner");
            assertFalse(remote.func_70906_o(), name);
        }
    }

    /**
     * Each row pairs a type with a food item: at max minus 8 health one click heals by the item's
     * func_219967_s().func_221466_a() value and spends one of five items; at full health a second
     * click spends nothing and health stays at max.
     */
    @Test
    void healingWithFoodSpendsOneItemOnlyWhenHurt() {
        Object[][] foods = {
            {ModEntityTypes.KRASH, Items.field_151172_bF}, {ModEntityTypes.BABY_KRASH, Items.field_151150_bK},
            {ModEntityTypes.ROSA, ItemInit.CANDY1.get()}, {ModEntityTypes.BABY_WALLEY, ItemInit.CANDY2.get()},
            {ModEntityTypes.WALLEY, ItemInit.CANDY3.get()}, {ModEntityTypes.PIN, Items.field_196086_aW},
            {ModEntityTypes.DOKKO, ItemInit.SANDWICH.get()},
            {ModEntityTypes.CHICKO, Items.field_151009_A}, {ModEntityTypes.BB, Items.field_151172_bF},
            {ModEntityTypes.CHRUM, ItemInit.CANDY1.get()}, {ModEntityTypes.MOUSERIKI, Items.field_151150_bK},
            {ModEntityTypes.TIGRICIA, Items.field_151082_bd}, {ModEntityTypes.BABY_PIN, Items.field_151082_bd},
        };
        for (Object[] row : foods) {
            @SuppressWarnings("unchecked")
            EntityType<? extends TameableEntity> type = (EntityType<? extends TameableEntity>) row[0];
            Item food = (Item) row[1];
            String name = type.func_210760_d() + " fed " + food;
            World world = new World(false);
            TameableEntity mob = spawn(type, world);
            ServerPlayerEntity owner = player(world, food, 5);
            ItemStack stack = owner.func_184586_b(Hand.MAIN_HAND);
            mob.func_193101_c(owner);
            float max = mob.func_110138_aP();

            // Setting health 8 below max leaves room for the heal; with a max of 20 the mob starts
            // at 12 and is expected at 12 plus the food value, within 1.0E-4.
            mob.func_70606_j(max - 8.0F);
            assertTrue(mob.func_184645_a(owner, Hand.MAIN_HAND), name);
            assertEquals(max - 8.0F + food.func_219967_s().func_221466_a(), mob.func_110143_aJ(), 1.0E-4F, name);
            assertEquals(4, stack.func_190916_E(), name);

            // The return value is not checked here; only the unchanged count of 4 and health at
            // max matter.
            mob.func_70606_j(max);
            mob.func_184645_a(owner, Hand.MAIN_HAND);
            assertEquals(4, stack.func_190916_E(), name + " at full health");
            assertEquals(max, mob.func_110143_aJ(), 1.0E-4F, name);
        }

        // Heal items with no food value heal 2 and spend one item.
        Object[][] noFood = {
            {ModEntityTypes.BB, Items.field_151042_j}, {ModEntityTypes.BABY_CARLIN, Items.field_151081_bc},
            {ModEntityTypes.BABY_OLGA, Items.field_185163_cU},
            {ModEntityTypes.CHICKO, Items.field_221692_bh}, {ModEntityTypes.KOPATUCH, Items.field_226635_pU_},
            {ModEntityTypes.LADYBUG, Items.field_151102_aT}, {ModEntityTypes.MOOLYA, Items.field_151015_O},
            {ModEntityTypes.MOONYA, Items.field_151015_O}, {ModEntityTypes.ROSA, Items.field_222070_lD},
            {ModEntityTypes.WALLEY, Items.field_222070_lD}, {ModEntityTypes.CARLIN, Items.field_151014_N},
            {ModEntityTypes.OLGA, Items.field_151080_bb}, {ModEntityTypes.PIN, Items.field_203797_aN},
        };
        for (Object[] row : noFood) {
            @SuppressWarnings("unchecked")
            EntityType<? extends TameableEntity> type = (EntityType<? extends TameableEntity>) row[0];
            World world = new World(false);
            TameableEntity mob = spawn(type, world);
            ServerPlayerEntity owner = player(world, (Item) row[1], 5);
            mob.func_193101_c(owner);
            // From 5 health the assertion needs at least 7, and the stack goes from 5 to 4.
            mob.func_70606_j(5.0F);
            assertTrue(mob.func_184645_a(owner, Hand.MAIN_HAND), type.func_210760_d() + " fed " + row[1]);
            assertTrue(mob.func_110143_aJ() >= 7.0F, type.func_210760_d() + " fed " + row[1]);
            assertEquals(4, owner.func_184586_b(Hand.MAIN_HAND).func_190916_E(), type.func_210760_d() + " fed " + row[1]);
        }
    }

    /**
     * Rows pair a type with whether a hit from the stranger ends sitting: for a true row sitting
     * becomes false after the hit, for a false row it stays true.
     */
    @Test
    void sittingTogglesOnTheOwnersDeclinedClicksAndDyeAndEndsOnAHit() {
        Object[][] cases = {
            {ModEntityTypes.KRASH, true}, {ModEntityTypes.CHICKO, true}, {ModEntityTypes.LADYBUG, true},
            {ModEntityTypes.BABY_WALLEY, true}, {ModEntityTypes.MOUSERIKI, false}, {ModEntityTypes.BABY_KRASH, false},
        };
        for (Object[] row : cases) {
            @SuppressWarnings("unchecked")
            EntityType<? extends TameableEntity> type = (EntityType<? extends TameableEntity>) row[0];
            String name = type.func_210760_d();
            World world = new World(false);
            TameableEntity mob = spawn(type, world);
            ServerPlayerEntity owner = player(world, null, 0);
            ServerPlayerEntity stranger = player(world, DYE, 1);
            mob.func_193101_c(owner);

            // The owner's empty-hand click returns false yet flips func_70906_o; the second click
            // flips it back, so the two asserts depend on this order.
            assertFalse(mob.func_184645_a(owner, Hand.MAIN_HAND), name);
            assertTrue(mob.func_70906_o(), name + " sits on an empty-hand click");
            assertFalse(mob.func_184645_a(owner, Hand.MAIN_HAND), name);
            assertFalse(mob.func_70906_o(), name + " stands on the next");

            // Wheat in the owner's hand is handled by the click path the assertion message
            // attributes to the parent class: it returns true, leaves func_70906_o false and sets
            // func_70880_s.
            hold(owner, Items.field_151015_O, 2);
            assertTrue(mob.func_184645_a(owner, Hand.MAIN_HAND), name + " wheat is taken by the parent class");
            assertFalse(mob.func_70906_o(), name);
            assertTrue(mob.func_70880_s(), name);

            // The owner's dye sets sitting, and the stranger's dye after it must leave sitting on,
            // which the hit below then tests.
            hold(owner, DYE, 1);
            mob.func_184645_a(owner, Hand.MAIN_HAND);
            assertTrue(mob.func_70906_o(), name + " owner's dye");
            mob.func_184645_a(stranger, Hand.MAIN_HAND);
            assertTrue(mob.func_70906_o(), name + " a stranger's dye does nothing");

            // The damage source carries the stranger; for KRASH (row true) sitting is expected
            // false afterwards, for MOUSERIKI (row false) it stays true.
            mob.func_70097_a(new EntityDamageSource("player", stranger), 1.0F);
            assertEquals(!(Boolean) row[1], mob.func_70906_o(), name + " after a hit");
        }
        // Each type is tamed to one player and clicked by a second empty-handed player: the click
        // returns false and the mob does not sit.
        for (EntityType<? extends TameableEntity> type : tameables()) {
            World world = new World(false);
            TameableEntity mob = spawn(type, world);
            mob.func_193101_c(player(world, null, 0));
            assertFalse(mob.func_184645_a(player(world, null, 0), Hand.MAIN_HAND), type.func_210760_d());
            assertFalse(mob.func_70906_o(), type.func_210760_d() + " a stranger's empty hand does nothing");
        }
    }

    /**
     * Uses one world for every case. For each row a hit of 5 from the player, the arrow or
     * DamageSource.field_76379_h costs the full 5, while a hit of 5 from the creeper through
     * func_76358_a costs row[1], and the mob's attack on a new wolf costs the wolf row[2] health.
     */
    @Test
    void fightingSoftensMobHitsDealsItsAttackAndPicksOwnerTargets() {
        World world = new World(false);
        LivingEntity creeper = spawn(EntityType.field_200797_k, world);
        ServerPlayerEntity player = player(world, null, 0);
        // An anonymous subclass with a null type, used only as the entity behind the arrow damage
        // source.
        Entity arrow = new AbstractArrowEntity(null, world) {
        };
        // type, hit of 5 from a mob, attack dealt
        Object[][] cases = {
            {ModEntityTypes.KRASH, 3.0F, 4}, {ModEntityTypes.CHICKO, 3.0F, 4}, {ModEntityTypes.DOKKO, 3.0F, 4},
            {ModEntityTypes.MOOLYA, 3.0F, 8}, {ModEntityTypes.MOONYA, 3.0F, 8}, {ModEntityTypes.MOUSERIKI, 3.0F, 4},
            {ModEntityTypes.BB, 3.0F, 4}, {ModEntityTypes.BABY_WALLEY, 3.0F, 3}, {ModEntityTypes.WALLEY, 18.0F, 4},
            {ModEntityTypes.LADYBUG, 5.0F, 0},
        };
        for (Object[] row : cases) {
            @SuppressWarnings("unchecked")
            EntityType<? extends TameableEntity> type = (EntityType<? extends TameableEntity>) row[0];
            String name = type.func_210760_d();
            TameableEntity mob = spawn(type, world);
            mob.func_193101_c(player);
            float max = mob.func_110138_aP();
            // Health is reset to max before each hit so each expected value is simply max minus 5.
            DamageSource[] unsoftened = {new EntityDamageSource("player", player), new EntityDamageSource("arrow", arrow),
                DamageSource.field_76379_h};
            for (DamageSource source : unsoftened) {
                mob.func_70606_j(max);
                mob.func_70097_a(source, 5.0F);
                assertEquals(max - 5.0F, mob.func_110143_aJ(), 1.0E-4F, name + " " + source.field_76373_n);
            }
            mob.func_70606_j(max);
            mob.func_70097_a(DamageSource.func_76358_a(creeper), 5.0F);
            // Math.max keeps the expectation at or above 0: WALLEY's 18 would pass max minus 18
            // through, while KRASH with a max of 20 is expected at 17.
            assertEquals(Math.max(0.0F, max - (Float) row[1]), mob.func_110143_aJ(), 1.0E-4F, name + " mob hit");

            // A 0 in the attack column skips the attack check, as for LADYBUG.
            if ((Integer) row[2] > 0) {
                WolfEntity wolf = spawn(EntityType.field_200724_aC, world);
                float before = wolf.func_110143_aJ();
                assertTrue(mob.func_70652_k(wolf), name);
                assertEquals(before - (Integer) row[2], wolf.func_110143_aJ(), 1.0E-4F, name + " attack");
            }
        }

        List<EntityType<? extends TameableEntity>> fighters = Arrays.<EntityType<? extends TameableEntity>>asList(
                ModEntityTypes.KRASH, ModEntityTypes.CHICKO, ModEntityTypes.CARLIN, ModEntityTypes.OLGA,
                ModEntityTypes.ROSA, ModEntityTypes.WALLEY, ModEntityTypes.KOPATUCH, ModEntityTypes.DOKKO,
                ModEntityTypes.PIN, ModEntityTypes.TIGRICIA, ModEntityTypes.MOOLYA, ModEntityTypes.MOONYA,
                ModEntityTypes.MOUSERIKI, ModEntityTypes.CHRUM, ModEntityTypes.BB, ModEntityTypes.BABY_WALLEY);
        // The targets: a wolf tamed to the player, a wild wolf, a horse, a ghast and another
        // Krash. func_142018_a must be true only for the untamed wolf and the horse while its
        // func_110234_j flag is false.
        WolfEntity pet = spawn(EntityType.field_200724_aC, world);
        pet.func_193101_c(player);
        WolfEntity wild = spawn(EntityType.field_200724_aC, world);
        // The anonymous horse implements func_90011_a by returning null, which this test never
        // calls; it exists only to be a target.
        AbstractHorseEntity horse = new AbstractHorseEntity(null, world) {
            public AgeableEntity func_90011_a(AgeableEntity ageable) {
                return null;
            }
        };
        GhastEntity ghast = new GhastEntity(null, world);
        KrashEntity smesharik = spawn(ModEntityTypes.KRASH, world);
        for (EntityType<? extends TameableEntity> type : fighters) {
            String name = type.func_210760_d();
            TameableEntity mob = spawn(type, world);
            mob.func_193101_c(player);
            assertFalse(mob.func_142018_a(creeper, player), name + " creeper");
            assertFalse(mob.func_142018_a(ghast, player), name + " ghast");
            assertFalse(mob.func_142018_a(smesharik, player), name + " smesharik");
            assertFalse(mob.func_142018_a(pet, player), name + " tamed pet");
            assertTrue(mob.func_142018_a(wild, player), name + " wild wolf");
            // The horse's flag is set to true and then back to false each pass, so every type sees
            // both states and the loop ends with it false.
            horse.func_110234_j(true);
            assertFalse(mob.func_142018_a(horse, player), name + " tamed horse");
            horse.func_110234_j(false);
            assertTrue(mob.func_142018_a(horse, player), name + " wild horse");
        }
    }

    /**
     * Each parent is clicked by a player holding its spawn egg; the newest entity in the world
     * must be of the listed baby class, pass func_70631_g_, share the parent's x, and match the
     * parent's tamed state and owner id.
     */
    @Test
    void parentsMakeTheirOwnBabyKindTamedToTheirOwner() {
        Object[][] kinds = {
            {ModEntityTypes.KRASH, ItemInit.KRASH_SPAWN_EGG.get(), BabyKrashEntity.class},
            {ModEntityTypes.CHICKO, ItemInit.CHICKO_SPAWN_EGG.get(), BabyChickoEntity.class},
            {ModEntityTypes.CARLIN, ItemInit.CARLIN_SPAWN_EGG.get(), BabyCarlinEntity.class},
            {ModEntityTypes.OLGA, ItemInit.OLGA_SPAWN_EGG.get(), BabyOlgaEntity.class},
            {ModEntityTypes.ROSA, ItemInit.ROSA_SPAWN_EGG.get(), BabyRosaEntity.class},
            {ModEntityTypes.WALLEY, ItemInit.WALLEY_SPAWN_EGG.get(), BabyWalleyEntity.class},
            {ModEntityTypes.KOPATUCH, ItemInit.KOPATUCH_SPAWN_EGG.get(), BabyKopatuchEntity.class},
            {ModEntityTypes.DOKKO, ItemInit.DOKKO_SPAWN_EGG.get(), BabyDokkoEntity.class},
            {ModEntityTypes.PIN, ItemInit.PIN_SPAWN_EGG.get(), BabyPinEntity.class},
        };
        for (Object[] row : kinds) {
            @SuppressWarnings("unchecked")
            EntityType<? extends TameableEntity> type = (EntityType<? extends TameableEntity>) row[0];
            Item egg = (Item) row[1];
            // Both branches use a fresh world so the last entry in getEntities is the child made
            // by this click.
            for (boolean tamed : new boolean[] {false, true}) {
                String name = type.func_210760_d() + (tamed ? " tamed" : " wild");
                World world = new World(false);
                TameableEntity parent = spawn(type, world);
                // The x of 3.0 is what the child's func_226277_ct_ is compared against.
                parent.func_70012_b(3.0D, 64.0D, -7.0D, 0.0F, 0.0F);
                ServerPlayerEntity player = player(world, egg, 2);
                if (tamed) {
                    parent.func_193101_c(player);
                }
                assertTrue(parent.func_184645_a(player, Hand.MAIN_HAND), name);
                // Taken as the last entity added, since spawn and player added the parent and
                // player before the click.
                Entity child = world.getEntities().get(world.getEntities().size() - 1);
                assertSame(row[2], child.getClass(), name);
                TameableEntity baby = (TameableEntity) child;
                assertTrue(baby.func_70631_g_(), name);
                assertEquals(3.0D, baby.func_226277_ct_(), 1.0E-9D, name);
                assertEquals(tamed, baby.func_70909_n(), name);
                if (tamed) {
                    assertEquals(player.func_110124_au(), baby.func_184753_b(), name);
                } else {
                    assertNull(baby.func_184753_b(), name);
                }
            }
        }
    }

    /**
     * Both the held item, named milk in the messages, and shearing through isShearable and
     * onSheared with an empty stack turn an untamed Chicko dead (field_70128_L) and add a
     * BuffedChickoEntity at its position with its health of 13 and its custom name.
     */
    @Test
    void chickoBecomesBuffedWithMilkOrShearsAndHurtsTouchingPlayers() {
        for (boolean shears : new boolean[] {false, true}) {
            World world = new World(false);
            ChickoEntity chicko = spawn(ModEntityTypes.CHICKO, world);
            chicko.func_70012_b(5.0D, 70.0D, 9.0D, 0.0F, 0.0F);
            chicko.func_70606_j(13.0F);
            chicko.func_200203_b(new StringTextComponent("Chick"));
            ServerPlayerEntity player = player(world, Items.field_151117_aB, 1);
            // The shearing path passes an empty stack and a null position; onSheared must return
            // an empty drop list.
            if (shears) {
                assertTrue(chicko.isShearable(ItemStack.field_190927_a, world, null));
                assertTrue(chicko.onSheared(ItemStack.field_190927_a, world, null, 0).isEmpty());
            } else {
                assertTrue(chicko.func_184645_a(player, Hand.MAIN_HAND));
            }
            assertTrue(chicko.field_70128_L);
            BuffedChickoEntity buffed = null;
            // Scans every entity and keeps the last BuffedChickoEntity found; null fails the
            // assertion below.
            for (Entity entity : world.getEntities()) {
                if (entity instanceof BuffedChickoEntity) {
                    buffed = (BuffedChickoEntity) entity;
                }
            }
            assertNotNull(buffed, shears ? "shears" : "milk");
            assertEquals(5.0D, buffed.func_226277_ct_(), 1.0E-9D);
            assertEquals(70.0D, buffed.func_226278_cu_(), 1.0E-9D);
            assertEquals(9.0D, buffed.func_226281_cx_(), 1.0E-9D);
            assertEquals(13.0F, buffed.func_110143_aJ(), 1.0E-4F);
            assertEquals("Chick", buffed.func_200201_e().getString());
        }

        // Contact through func_70100_b_ costs an untamed Chicko's player 2 health, and the same
        // contact after taming costs nothing more.
        World world = new World(false);
        ChickoEntity chicko = spawn(ModEntityTypes.CHICKO, world);
        ServerPlayerEntity player = player(world, Items.field_151117_aB, 1);
        float health = player.func_110143_aJ();
        chicko.func_70100_b_(player);
        assertEquals(health - 2.0F, player.func_110143_aJ(), 1.0E-4F, "an untamed Chicko stings");

        // Taming comes before the second contact and the milk click, so both check the tamed
        // behaviour; the milk click then must leave the Chicko alive.
        chicko.func_193101_c(player);
        chicko.func_70100_b_(player);
        assertEquals(health - 2.0F, player.func_110143_aJ(), 1.0E-4F, "a tamed Chicko does not");
        chicko.func_184645_a(player, Hand.MAIN_HAND);
        assertFalse(chicko.field_70128_L, "milk does not change a tamed Chicko");
    }

    /**
     * Rows give max health and attack before and after func_193101_c, with -1 skipping the attack
     * check; KOPATUCH goes from 50 to 20 max health, LADYBUG from 5 to 20, and CHRUM's attack from
     * 2 to 4.
     */
    @Test
    void attributesAfterConstructionAndTaming() {
        // type, max health untamed, max health tamed, attack untamed, attack tamed (-1: none)
        Object[][] cases = {
            {ModEntityTypes.KRASH, 20, 20, 4, 4}, {ModEntityTypes.CHICKO, 20, 20, 4, 4},
            {ModEntityTypes.CARLIN, 20, 20, 4, 4}, {ModEntityTypes.OLGA, 20, 20, 4, 4},
            {ModEntityTypes.ROSA, 20, 20, 4, 4}, {ModEntityTypes.WALLEY, 20, 20, 4, 4},
            {ModEntityTypes.KOPATUCH, 50, 20, 4, 4}, {ModEntityTypes.DOKKO, 20, 20, 4, 4},
            {ModEntityTypes.PIN, 20, 20, 4, 4}, {ModEntityTypes.TIGRICIA, 20, 20, 4, 4},
            {ModEntityTypes.MOOLYA, 20, 20, 8, 8}, {ModEntityTypes.MOONYA, 20, 20, 8, 8},
            {ModEntityTypes.MOUSERIKI, 20, 20, 4, 4}, {ModEntityTypes.CHRUM, 20, 20, 2, 4},
            {ModEntityTypes.BB, 20, 20, 4, 4}, {ModEntityTypes.LADYBUG, 5, 20, -1, -1},
            {ModEntityTypes.BABY_WALLEY, 10, 10, 3, 3}, {ModEntityTypes.BABY_KRASH, 10, 10, -1, -1},
            {ModEntityTypes.BABY_PIN, 10, 10, -1, -1},
        };
        World world = new World(false);
        ServerPlayerEntity player = player(world, null, 0);
        for (Object[] row : cases) {
            @SuppressWarnings("unchecked")
            EntityType<? extends TameableEntity> type = (EntityType<? extends TameableEntity>) row[0];
            String name = type.func_210760_d();
            TameableEntity mob = spawn(type, world);
            int attack = (Integer) row[3];
            assertEquals((Integer) row[1], mob.func_110138_aP(), 1.0E-4F, name);
            if (attack >= 0) {
                assertEquals(attack, mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1.0E-9D, name);
            }
            // Health is dropped to 3 before taming so that, for rows ending at 20 max health, the
            // check can show taming fills health to 20.
            mob.func_70606_j(3.0F);
            mob.func_193101_c(player);
            assertEquals((Integer) row[2], mob.func_110138_aP(), 1.0E-4F, name + " tamed");
            // Only rows with a tamed max of 20 check health; the baby rows at 10 are not checked
            // for health.
            if ((Integer) row[2] == 20) {
                assertEquals(20.0F, mob.func_110143_aJ(), 1.0E-4F, name + " health filled on taming");
            }
            attack = (Integer) row[4];
            if (attack >= 0) {
                assertEquals(attack, mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1.0E-9D, name + " tamed");
            }
        }
    }
}
