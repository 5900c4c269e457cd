/*
 * Serves as the GeckoLib model for KopatuchEntity. It points to kikoriki assets named kopatuch for
 * geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.KopatuchEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Kopatuch extends AnimatedGeoModel<KopatuchEntity> {

    @Override
    public ResourceLocation getModelLocation(KopatuchEntity object) {
        return new ResourceLocation("kikoriki", "geo/kopatuch.geo.json");
    }

    /**
     * The entity argument is never read, so every Kopatuch has the same texture, and a new
     * ResourceLocation is made on each call.
     */
    @Override
    public ResourceLocation getTextureLocation(KopatuchEntity object) {
        return new ResourceLocation("kikoriki", "textures/kopatuch.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(KopatuchEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/kopatuch.animation.json");
    }

}
