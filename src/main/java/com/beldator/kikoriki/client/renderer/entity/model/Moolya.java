/*
 * Serves as the GeckoLib model for MoolyaEntity. It returns constant kikoriki locations named
 * moolya for geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.MoolyaEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Moolya extends AnimatedGeoModel<MoolyaEntity> {

    @Override
    public ResourceLocation getModelLocation(MoolyaEntity object) {
        return new ResourceLocation("kikoriki", "geo/moolya.geo.json");
    }

    /**
     * The entity is ignored, so every MoolyaEntity gets the same texture, and a new
     * ResourceLocation is created on each call.
     */
    @Override
    public ResourceLocation getTextureLocation(MoolyaEntity object) {
        return new ResourceLocation("kikoriki", "textures/moolya.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(MoolyaEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/moolya.animation.json");
    }

}
