/*
 * Serves as the GeckoLib model for KrashEntity. It returns fixed kikoriki paths named krash for
 * geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.KrashEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Krash extends AnimatedGeoModel<KrashEntity> {

    /**
     * The entity is unused, so all instances share one geometry file, and each call allocates a
     * new ResourceLocation.
     */
    @Override
    public ResourceLocation getModelLocation(KrashEntity object) {
        return new ResourceLocation("kikoriki", "geo/krash.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(KrashEntity object) {
        return new ResourceLocation("kikoriki", "textures/krash.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(KrashEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/krash.animation.json");
    }

}
