/*
 * Adds behaviour for the mod's blocks and mobs through Forge game-bus events, plus one setup hook.
 * A static map from each jama log or wood block to its stripped form drives axe stripping in
 * onBlockClicked. setup gives the jama wood blocks and walley wool fire values on the single
 * vanilla fire block. onEntityJoinWorld adds target goals to vanilla mobs as they enter a world,
 * so foxes, illagers, zombies, spiders and others hunt the mod's creatures. setup is not an event
 * handler, so it runs only when called explicitly.
 */
package com.beldator.kikoriki.util;

import com.beldator.kikoriki.entity.BuffedChickoEntity;
import com.beldator.kikoriki.entity.ChrumEntity;
import com.beldator.kikoriki.entity.ClayDokkoSonEntity;
import com.beldator.kikoriki.entity.CrabEntity;
import com.beldator.kikoriki.entity.DokkoEntity;
import com.beldator.kikoriki.entity.FishEntity;
import com.beldator.kikoriki.entity.SmesharikEntity;
import com.beldator.kikoriki.entity.TigriciaEntity;
import com.beldator.kikoriki.entity.WalleyEntity;
import com.beldator.kikoriki.init.BlockInit;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FireBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.NonTamedTargetGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "kikoriki", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommonEvents {
    /**
     * Keys are blocks an axe can strip and values are their stripped replacements. Every key must
     * have the axis property, because onBlockClicked copies the axis from the clicked state. A
     * lookup that returns null leaves the block untouched. The map is public and mutable, so
     * entries added before a click take effect.
     */
    public static Map<Block, Block> BLOCK_STRIPPING_MAP = new HashMap<>();

    /**
     * Runs once when the class loads and reads BlockInit's fields at that moment.
     */
    static
    {
        BLOCK_STRIPPING_MAP.put(BlockInit.JAMA_TREE_LOG, BlockInit.STRIPPED_JAMA_TREE_LOG);
        BLOCK_STRIPPING_MAP.put(BlockInit.JAMA_TREE_WOOD, BlockInit.STRIPPED_JAMA_TREE_WOOD);
    }

    /**
     * Leaves and wool use 30/60, so they catch fire and burn far faster than the planks-style 5/20
     * and the log-style 5/5 pairs.
     */
    public static void setup()
    {
        CommonEvents.registerFlammable(BlockInit.JAMA_TREE_LEAVES, 30, 60);
        CommonEvents.registerFlammable(BlockInit.JAMA_TREE_PLANKS, 5, 20);
        CommonEvents.registerFlammable(BlockInit.JAMA_TREE_LOG, 5, 5);
        CommonEvents.registerFlammable(BlockInit.JAMA_TREE_WOOD, 5, 5);
        CommonEvents.registerFlammable(BlockInit.STRIPPED_JAMA_TREE_LOG, 5, 5);
        CommonEvents.registerFlammable(BlockInit.STRIPPED_JAMA_TREE_WOOD, 5, 5);
        CommonEvents.registerFlammable(BlockInit.JAMA_TREE_FENCE, 5, 20);
        CommonEvents.registerFlammable(BlockInit.JAMA_TREE_FENCE_GATE, 5, 20);
        CommonEvents.registerFlammable(BlockInit.JAMA_TREE_SLAB, 5, 20);
        CommonEvents.registerFlammable(BlockInit.JAMA_TREE_STAIRS, 5, 20);
        CommonEvents.registerFlammable(BlockInit.WALLEY_WOOL, 30, 60);
    }

    /**
     * encouragement is how readily fire spreads onto the block, and flammability is how readily
     * the block burns away; higher values mean faster for both.
     */
    public static void registerFlammable(Block block, int encouragement, int flammability)
    {
        // The cast relies on the vanilla fire block being a FireBlock. The values are stored on
        // that one shared instance, so they apply in every world.
        FireBlock fire = (FireBlock) Blocks.field_150480_ab;
        fire.func_180686_a(block, encouragement, flammability);
    }

    @SubscribeEvent
    public static void onBlockClicked(PlayerInteractEvent.RightClickBlock event)
    {
        // Only the held item's class is checked, so any AxeItem or subclass strips, whatever its
        // tier.
        if(event.getItemStack().func_77973_b() instanceof AxeItem) {
            World world = event.getWorld();
            BlockPos pos = event.getPos();
            BlockState state = world.func_180495_p(pos);

            // The key is the block, not the full state, so every orientation of a log matches the
            // same entry.
            Block strippedBlock = CommonEvents.BLOCK_STRIPPING_MAP.get(state.func_177230_c());
            if(strippedBlock != null) {
                PlayerEntity player = event.getPlayer();
                // The sound plays before the side check, so it runs on both client and server.
                // Passing the player lets the server skip sending it back to the player who
                // already hears it locally.
                world.func_184133_a(player, pos, SoundEvents.field_203255_y, SoundCategory.BLOCKS, 1.0F, 1.0F);
                // The block swap and the tool damage happen only when the world is not the client
                // side, and the server then syncs them.
                if(!world.field_72995_K) {
                    // The stripped block's default state takes the clicked state's axis, so a
                    // sideways log stays sideways. Flag 11 (1 + 2 + 8) updates neighbours, sends
                    // the change to clients and forces a re-render.
                    world.func_180501_a(pos, strippedBlock.func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, state.func_177229_b(RotatedPillarBlock.field_176298_M)), 11);
                    // With no player there is no one to charge, so only the block changes.
                    if(player != null) {
                        // Costs one durability point. If the axe breaks, the callback plays the
                        // break effect for the hand that was used.
                        event.getItemStack().func_222118_a(1, player, (user) -> user.func_213334_d(event.getHand()));
                    }
                }
            }
        }
    }

    /**
     * Each matched mob gets goals added to its target selector, where a lower priority number
     * wins. Foxes and guardians use 1, the creeper 2, and most others 4. Only the first instanceof
     * branch that matches runs, so a mob whose class extends an earlier-listed class gets that
     * earlier branch's goals.
     */
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event)
    {
        // In the six-argument goals, 10 is the random chance (roughly one try in ten ticks) of
        // starting a target search, and the two false flags turn off the line-of-sight and
        // nearby-only checks. The three-argument form keeps that chance and asks for line of
        // sight.
        Entity entity = event.getEntity();
        // SmesharikEntity targets pass only when func_70909_n returns false. The guardian needs
        // sight of ChrumEntity. The wolf goals act only while the wolf is untamed. Spiders rank
        // BuffedChickoEntity at 5, below ClayDokkoSonEntity at 4. The creeper gains retaliation at
        // priority 2 against whatever hurts it, with TigriciaEntity attackers excluded.
        if(entity instanceof FoxEntity) {
            ((FoxEntity)entity).field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal((MobEntity)entity, SmesharikEntity.class, 10, false, false, (target) -> !((SmesharikEntity)target).func_70909_n()));
            ((FoxEntity)entity).field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal((MobEntity)entity, FishEntity.class, true));
            ((FoxEntity)entity).field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal((MobEntity)entity, CrabEntity.class, true));
        } else if(entity instanceof EvokerEntity) {
            ((EvokerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, SmesharikEntity.class, 10, false, false, (target) -> !((SmesharikEntity)target).func_70909_n()));
            ((EvokerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, ClayDokkoSonEntity.class, true));
            ((EvokerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, BuffedChickoEntity.class, true));
        } else if(entity instanceof VindicatorEntity) {
            ((VindicatorEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, SmesharikEntity.class, 10, false, false, (target) -> !((SmesharikEntity)target).func_70909_n()));
            ((VindicatorEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, ClayDokkoSonEntity.class, true));
            ((VindicatorEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, BuffedChickoEntity.class, true));
        } else if(entity instanceof IllusionerEntity) {
            ((IllusionerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, SmesharikEntity.class, 10, false, false, (target) -> !((SmesharikEntity)target).func_70909_n()));
            ((IllusionerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, ClayDokkoSonEntity.class, true));
            ((IllusionerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, BuffedChickoEntity.class, true));
        } else if(entity instanceof PillagerEntity) {
            ((PillagerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, SmesharikEntity.class, 10, false, false, (target) -> !((SmesharikEntity)target).func_70909_n()));
            ((PillagerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, ClayDokkoSonEntity.class, true));
            ((PillagerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, BuffedChickoEntity.class, true));
        } else if(entity instanceof RavagerEntity) {
            ((RavagerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, SmesharikEntity.class, 10, false, false, (target) -> !((SmesharikEntity)target).func_70909_n()));
            ((RavagerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, ClayDokkoSonEntity.class, true));
            ((RavagerEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, BuffedChickoEntity.class, true));
        } else if(entity instanceof GuardianEntity) {
            ((GuardianEntity)entity).field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal((MobEntity)entity, ChrumEntity.class, 10, true, false, null));
        } else if(entity instanceof WolfEntity) {
            ((WolfEntity)entity).field_70715_bh.func_75776_a(4, new NonTamedTargetGoal((TameableEntity)entity, WalleyEntity.class, true, null));
            ((WolfEntity)entity).field_70715_bh.func_75776_a(4, new NonTamedTargetGoal((TameableEntity)entity, DokkoEntity.class, true, null));
        } else if(entity instanceof ZombieEntity) {
            ((ZombieEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, ClayDokkoSonEntity.class, true));
            ((ZombieEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, BuffedChickoEntity.class, true));
        }  else if(entity instanceof DrownedEntity) {
            ((DrownedEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, ClayDokkoSonEntity.class, true));
            ((DrownedEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, BuffedChickoEntity.class, true));
        } else if(entity instanceof SpiderEntity) {
            ((SpiderEntity)entity).field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity)entity, ClayDokkoSonEntity.class, true));
            ((SpiderEntity)entity).field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal((MobEntity)entity, BuffedChickoEntity.class, true));
        }  else if(entity instanceof CreeperEntity) {
            ((CreeperEntity)entity).field_70715_bh.func_75776_a(2, new HurtByTargetGoal((CreeperEntity)entity, new Class[]{TigriciaEntity.class}));
        }
    }
}
