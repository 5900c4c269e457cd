/*
 * Defines a small tameable SmesharikEntity with geckolib animations and damped falling. Each tick,
 * func_70636_d updates four public flap fields from field_70122_E and scales downward velocity,
 * while predicate picks the walk, sit, flapping or idle clip. Taming via KIKORIKI_ITEM and owner
 * sit toggling follow the same path as in BBEntity, but healing accepts only four listed Items.
 * The inner PanicGoal, at key 0, stays idle for a tamed entity unless func_70027_ad holds.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.FollowTigriciaGoal;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BabyCarlinEntity extends SmesharikEntity implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * func_70636_d copies wingRotation into oFlap and destPos into oFlapSpeed before updating
     * destPos and wingRotDelta; nothing here writes wingRotation.
     */
    public float wingRotation;
    public float destPos;
    public float oFlapSpeed;
    public float oFlap;
    public float wingRotDelta = 1.0F;

    public BabyCarlinEntity(EntityType<? extends BabyCarlinEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);

        this.func_70903_f(false);
    }

    public BabyCarlinEntity(World worldIn) {
        this(ModEntityTypes.BABY_CARLIN, worldIn);
    }

    /**
     * Walking needs both movement and field_70122_E. A moving entity without field_70122_E falls
     * to the sit check and then to flapping, so sitting outranks flapping.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving() && this.field_70122_E) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_carlin.walk", true));
           return PlayState.CONTINUE;
        }

        if(this.func_70906_o()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_carlin.sit", false));
            return PlayState.CONTINUE;
        }
        if(!this.field_70122_E) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_carlin.flapping", true));
            return PlayState.CONTINUE;
        }

            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_carlin.idle", true));
            return PlayState.CONTINUE;

    }

    @Override
    public void registerControllers(AnimationData data) {
            data.addAnimationController(new AnimationController<>(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    protected void func_184651_r() {
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(0, new PanicGoal());
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // Three AvoidEntityGoal instances share key 3, each with the same 6.0 distance and speed
        // factors 1.0 and 1.1.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(4, new FollowOwnerGoal(this, 1.25D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new FollowTigriciaGoal(this, 1.0D, 3.0F, 7.0F));
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
    }

    /**
     * Ignores both arguments and returns false without calling super.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }
    
    /**
     * destPos moves by -0.3 per tick with field_70122_E and by +1.2 otherwise, then is clamped to
     * [0,1]. From 0, one airborne tick gives 1.0; one grounded tick from 1.0 gives 0.7.
     */
    public void func_70636_d() {
        super.func_70636_d();
        this.oFlap = this.wingRotation;
        this.oFlapSpeed = this.destPos;
        this.destPos = (float)((double)this.destPos + (double)(this.field_70122_E ? -1 : 4) * 0.3D);
        this.destPos = MathHelper.func_76131_a(this.destPos, 0.0F, 1.0F);
        // While airborne, wingRotDelta is reset to 1.0 before the 0.9 decay, so it stays at 0.9 on
        // each airborne tick; while grounded it decays 0.9, 0.81, 0.729 and so on.
        if (!this.field_70122_E && this.wingRotDelta < 1.0F) {
            this.wingRotDelta = 1.0F;
        }

        this.wingRotDelta = (float)((double)this.wingRotDelta * 0.9D);
        Vec3d vector3d = this.func_213322_ci();
        // While airborne and falling, only the vertical velocity is scaled by 0.6, e.g. -0.5
        // becomes -0.3; rising or grounded motion is left alone.
        if (!this.field_70122_E && vector3d.field_72448_b < 0.0D) {
            this.func_213317_d(vector3d.func_216372_d(1.0D, 0.6D, 1.0D));
        }
    }
    
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else {
            if (this.func_70909_n()) {
                // Only these four Items heal, and only while func_110143_aJ is below
                // func_110138_aP; other items continue to the checks below.
                if ((item == Items.field_151014_N || item == Items.field_151080_bb || item == Items.field_151081_bc || item == Items.field_185163_cU) && this.func_110143_aJ() < this.func_110138_aP()) {
                    if (!player.field_71075_bZ.field_75098_d) {
                        // Without field_75098_d, one item is taken and an extra func_70691_i(2.0F)
                        // runs, on top of the heal after this block.
                        itemstack.func_190918_g(1);
                        this.func_70691_i(2.0F);
                    }

                    // The amount is func_221466_a of the item's func_219967_s when func_219971_r
                    // holds, otherwise 2.0.
                    this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
                    return true;
                }

                // Any non-dye item goes to super. Sitting flips when super declines or when
                // func_70631_g_ is true, and only for the owner.
                if (!(item instanceof DyeItem)) {
                    boolean flag = super.func_184645_a(player, hand);
                    if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }

                    return flag;
                }

                // On the dye path, an owner whose stack fails func_70877_b toggles sitting, and
                // the entity drops jumping, path and target; control then falls through to super
                // at the end.
                if (this.func_152114_e(player) && !this.func_70877_b(itemstack)) {
                    this.field_70911_d.func_75270_a(!this.func_70906_o());
                    this.field_70703_bu = false;
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                }
            } else if (item == ItemInit.KIKORIKI_ITEM.get()) {
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }

                if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.func_193101_c(player);
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                    this.field_70911_d.func_75270_a(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
                } else {
                    this.field_70170_p.func_72960_a(this, (byte)6);
                }

                return true;
            }
            return super.func_184645_a(player, hand);
        }
    }
    
    /**
     * Returns null for any partner; func_90011_a delegates here.
     */
    public BabyCarlinEntity createChild(AgeableEntity ageable) {
		return null;
    }

    @Override
    public boolean func_184652_a(PlayerEntity player) {
		return false;
    }

    @Override
    public AgeableEntity func_90011_a(AgeableEntity entity) {
        return this.createChild(entity);
    }
    
	 /**
	  * Extends the library PanicGoal under the same simple name, bound to the outer entity with
	  * speed factor 1.25; the outer func_184651_r creates this class, not the library one.
	  */
	 class PanicGoal extends net.minecraft.entity.ai.goal.PanicGoal {
		public PanicGoal() {
		      super(BabyCarlinEntity.this, 1.25D);
	      }
	
		 @Override
		 public boolean func_75250_a() {
			 // A tamed entity panics only when func_70027_ad holds; an untamed one defers entirely
			 // to super.
			 if (BabyCarlinEntity.this.func_70909_n() && !BabyCarlinEntity.this.func_70027_ad()) {
				 return false;
			 } 
			 else {
				 return super.func_75250_a();
			 }
		 }
	 }
}
