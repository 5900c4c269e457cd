/*
 * Defines a GeckoLib-animated mob built on SmesharikEntity. Each time its animation controller
 * polls, it picks a move, sit or idle animation. It also registers prioritized movement and target
 * goals and changes both the damage it takes and the damage it deals. Player clicks handle healing
 * with the sandwich, toggling sitting, and a one-in-three chance to tame with the
 * ItemInit.KIKORIKI_ITEM item. Offspring are BabyDokkoEntity instances that carry this entity's
 * owner UUID. The SitGoal created during goal registration is kept in field_70911_d, and the
 * damage and click handlers later toggle that stored goal.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.FollowTigriciaGoal;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NonTamedTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class DokkoEntity extends SmesharikEntity implements IAnimatable
{
	/**
	 * Holds this entity's animation state; getFactory hands it to GeckoLib.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	
	/**
	 * Single-item ingredient used by the TemptGoal; the same item also heals a tamed instance in
	 * the click handler.
	 */
	private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(new IItemProvider[] {ItemInit.SANDWICH.get()});
    /**
     * Matches exactly two entity types, compared by identity; it filters the AnimalEntity target
     * goal, which is registered as a NonTamedTargetGoal.
     */
    public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220356_B || entitytype == EntityType.field_200724_aC;
    };
    /**
     * Seven entity types, compared by identity, that the MonsterEntity target goal may select.
     */
    public static final Predicate<LivingEntity> ATTACK_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax || entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au || entitytype == EntityType.field_220352_aU || entitytype == EntityType.field_200759_ay || entitytype == EntityType.field_200764_D;
    };

	public DokkoEntity(EntityType<? extends DokkoEntity> type, World worldIn) 
	{
		super(type, worldIn);
		((GroundPathNavigator) this.func_70661_as()).func_179688_b(true); // setBreakDoors
		// Calls the override of func_70903_f below, so construction ends with the max-health base
		// at 20 and the attack base at 4.0.
		this.func_70903_f(false); // setTamed
	}

	public DokkoEntity(World worldIn) {
		this(ModEntityTypes.DOKKO, worldIn);
	}

	/**
	 * Movement is checked first, so an entity that is sitting but still moving plays the move
	 * loop. Only the sit clip is built without looping. Every branch returns CONTINUE, so the
	 * controller keeps running in all states.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) 
    {
		if (event.isMoving())
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dokko.move", true));
			
			return PlayState.CONTINUE;
		}
		
        if (this.func_70906_o())//is sitting
        {
        	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dokko.sit", false));
        	
            return PlayState.CONTINUE;
        }
        
        else
        {
        	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dokko.idle", true));
            
        	return PlayState.CONTINUE;
        }
    }

    @Override
    public void registerControllers(AnimationData data) 
    {
        // One controller with a transition length of 2 ticks drives all three animations through
        // predicate.
        data.addAnimationController(new AnimationController<>(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() 
    {
        return this.factory;
    }
	
	
	/**
	 * Lower numbers win; goals that share a number are considered at the same priority: the three
	 * avoid goals at 3, both look goals at 11, and both NonTamedTargetGoal entries at 4. The
	 * SitGoal is stored in field_70911_d as well as registered, so other methods can toggle it
	 * later.
	 */
	@Override
    protected void func_184651_r() 
	{
		this.field_70911_d = new SitGoal(this);
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.25D, true));
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new FollowTigriciaGoal(this, 1.0D, 3.0F, 7.0F));
        this.field_70714_bg.func_75776_a(10, new TemptGoal(this, 1.0D, false, TEMPTATION_ITEMS));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        // An empty class array means no attacker type is excluded from retaliation.
        this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this, new Class[0])));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal(this, AnimalEntity.class, false, TARGET_ENTITIES));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal(this, MonsterEntity.class, false, ATTACK_ENTITIES));
    }

	/**
	 * Both branches of the tamed check set the same max-health base of 20, so tame state makes no
	 * difference here. The 4.5 attack base set here is replaced by the func_70903_f override,
	 * which sets 4.0 on every call.
	 */
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        if (this.func_70909_n())
        {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }
        else
        {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(4.5D);
    }
	
	/**
	 * Empty body, so this callback does nothing for any position or block state.
	 */
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
    {
    }
	
	/**
	 * Returns false with no state change when func_180431_b accepts the source. Otherwise every
	 * hit that reaches the else branch clears sitting before the superclass applies the damage.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source))
        {
            return false;
        }
        else
        {
            Entity entity = source.func_76346_g();
            if (this.field_70911_d != null)
            {
                this.field_70911_d.func_75270_a(false);
            }

            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity))
            {
                // Applies only when the source yields an entity that is neither a PlayerEntity nor
                // an AbstractArrowEntity. For example, 7 becomes (7+1)/2 = 4 and 1 stays 1. Damage
                // with no entity passes through unchanged.
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.func_70097_a(source, amount);
        }
    }
	
	@Override
	public boolean func_70652_k(Entity entityIn)
    {
        // The attack attribute is cast to int before it is used as damage, so a base of 4.0 deals
        // 4 and 4.5 would also deal 4.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)((int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e()));
        // func_174815_a runs only when the target accepted the hit.
        if (flag)
        {
            this.func_174815_a(this, entityIn);
        }

        return flag;
    }
	
	/**
	 * Returns the attack attribute's value as a float, without the int truncation used in
	 * func_70652_k.
	 */
	private float getAttackDamage()
    {
        return (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    }
	
	/**
	 * Both branches give max health a base of 20; only taming also sets current health to 20.
	 * Every call, whether tamed or not, resets the attack base to 4.0.
	 */
	@Override
	public void func_70903_f(boolean tamed)
    {
        super.func_70903_f(tamed);
        if (tamed)
        {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            this.func_70606_j(20.0F);
        }
        else
        {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
    }
	
	/**
	 * Spawn eggs go straight to the superclass. On the client side the method only returns true
	 * for the owner or for the taming item, and changes nothing. The server branch does the real
	 * work: a tamed entity is healed, toggled or handed to the superclass, and an untamed one may
	 * be tamed.
	 */
	@Override
	public boolean func_184645_a(PlayerEntity player, Hand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        Item item = stack.func_77973_b();
        if (stack.func_77973_b() instanceof SpawnEggItem)
        {
            return super.func_184645_a(player, hand);
        }

        else if (this.field_70170_p.field_72995_K)
        {
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        }
        
        else
        {
            if (this.func_70909_n())
            {
                // Healing needs both the sandwich and health below the maximum. A tamed entity at
                // full health falls to the non-dye branch and then the superclass. The heal amount
                // is the item's food value read through func_219967_s().func_221466_a().
                if (item == ItemInit.SANDWICH.get() && this.func_110143_aJ() < this.func_110138_aP())
                {
                    // One item is consumed unless the player's field_75098_d flag is set.
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        stack.func_190918_g(1);
                    }

                    this.func_70691_i((float)item.func_219967_s().func_221466_a());
                    return true;
                }
                else if (!(item instanceof DyeItem))
                {
                    boolean flag = super.func_184645_a(player, hand);
                    // Sitting toggles when the superclass did not handle the click, or when
                    // func_70631_g_ is true. Only the owner toggles it.
                    if ((!flag || this.func_70631_g_()) && this.func_152114_e(player))
                    {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }

                    return flag;
                }
                else
                {
                    // A dye in the owner's hand toggles sitting and clears jumping, navigation and
                    // the target, unless func_70877_b accepts the stack. This branch has no
                    // return, so every dye click then continues to the superclass call at the end.
                    if (this.func_152114_e(player) && !this.func_70877_b(stack))
                    {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                        this.field_70703_bu = false;
                        this.field_70699_by.func_75499_g();
                        this.func_70624_b(null);
                    }
                }
            }
            else if (item == ItemInit.KIKORIKI_ITEM.get())
            {
                if (!player.field_71075_bZ.field_75098_d)
                {
                    stack.func_190918_g(1);
                }

                // nextInt(3) == 0 gives a 1 in 3 chance. The tame also needs
                // ForgeEventFactory.onAnimalTame to return false, since true means the event was
                // cancelled.
                if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player))
                {
                    // On success, the clicking player becomes owner, movement and target are
                    // cleared and the entity sits. Status byte 7 is broadcast on success and 6 on
                    // failure.
                    this.func_193101_c(player);
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                    this.field_70911_d.func_75270_a(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
                }
                else
                {
                    this.field_70170_p.func_72960_a(this, (byte)6);
                }

                return true;
            }

            return super.func_184645_a(player, hand);
        }
    }

	/**
	 * The partner argument is ignored. The child gets this entity's owner UUID and
	 * func_70903_f(true) only when func_184753_b returns non-null; otherwise it is returned as
	 * built.
	 */
	@Override
	public AgeableEntity func_90011_a(AgeableEntity ageable)
    {
        BabyDokkoEntity babyDokko = ModEntityTypes.BABY_DOKKO.func_200721_a(this.field_70170_p);
        UUID uuid = this.func_184753_b();
        if (uuid != null)
        {
            babyDokko.func_184754_b(uuid);
            babyDokko.func_70903_f(true);
        }

        return babyDokko;
    }

	/**
	 * Creepers, ghasts and any SmesharikEntity are refused outright. A player target is refused
	 * when func_96122_a on the owning player returns false for it. A horse with func_110248_bS
	 * true is refused. Other TameableEntity targets are allowed only while untamed, and every
	 * remaining target is allowed.
	 */
	public boolean func_142018_a(LivingEntity target, LivingEntity owner)
    {
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity) && !(target instanceof SmesharikEntity))
        {
            if (target instanceof DokkoEntity)
            {
                DokkoEntity dokko = (DokkoEntity)target;
                return !dokko.func_70909_n() || dokko.func_70902_q() != owner;
            }
            else if (target instanceof PlayerEntity && owner instanceof PlayerEntity && !((PlayerEntity)owner).func_96122_a((PlayerEntity)target))
            {
                return false;
            }
            else if (target instanceof AbstractHorseEntity && ((AbstractHorseEntity)target).func_110248_bS())
            {
                return false;
            }
            else
            {
                return !(target instanceof TameableEntity) || !((TameableEntity)target).func_70909_n();
            }
        }
        else
        {
            return false;
        }
    }
}
