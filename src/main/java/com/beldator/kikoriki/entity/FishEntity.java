/*
 * A GeckoLib-animated fish built on vanilla's fish base class: it plays one looping swim clip
 * whatever it is doing, and supplies its own bucket item and its hurt, death and flop sounds from
 * SoundHandler. Spawning, swimming, flopping and bucketing logic come from the base class, which
 * calls these overrides.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;
import com.beldator.kikoriki.init.SoundHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Ocean fish. Spawning, swimming, flopping on land and the bucket are AbstractFishEntity's; this
 * class gives its bucket, its sounds and its animation.
 */
public class FishEntity extends AbstractFishEntity implements IAnimatable {
    /**
     * This fish's GeckoLib animation state, returned unchanged by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public FishEntity(EntityType<? extends FishEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public FishEntity(World worldIn) {
        this(ModEntityTypes.FISH, worldIn);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Moving or still, in water or on land, the same clip is set, so the animation never
        // changes state.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.fish.swim", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A 2-tick transition; with one clip it matters only when the animation first starts.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected ItemStack func_203707_dx() {
        // A fresh stack each call, read from ItemInit when the base class buckets the fish, so
        // FISH_BUCKET must be registered by then.
        return new ItemStack(ItemInit.FISH_BUCKET.get());
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundHandler.ENTITY_FISH_DEATH;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // The same sound plays whatever the damage source.
        return SoundHandler.ENTITY_FISH_HURT;
    }

    @Override
    protected SoundEvent func_203701_dz() {
        // Played while the fish flops out of water.
        return SoundHandler.ENTITY_FISH_FLOP;
    }
}
