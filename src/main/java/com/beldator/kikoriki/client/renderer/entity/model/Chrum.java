/*
 * Serves as the GeckoLib model for ChrumEntity. It returns fixed kikoriki paths, all based on the
 * name chrum, for geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.ChrumEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Chrum extends AnimatedGeoModel<ChrumEntity> {

    @Override
    public ResourceLocation getModelLocation(ChrumEntity object) {
        return new ResourceLocation("kikoriki", "geo/chrum.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ChrumEntity object) {
        return new ResourceLocation("kikoriki", "textures/chrum.png");
    }

    /**
     * The animatable is not consulted, so one animation file serves every ChrumEntity, and each
     * call allocates a new ResourceLocation.
     */
    @Override
    public ResourceLocation getAnimationFileLocation(ChrumEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/chrum.animation.json");
    }

}
