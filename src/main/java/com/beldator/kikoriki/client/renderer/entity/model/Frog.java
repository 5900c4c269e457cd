/*
 * Serves as the GeckoLib model that FrogRenderer builds for FrogEntity. It returns kikoriki paths
 * named frog for geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.FrogEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Frog extends AnimatedGeoModel<FrogEntity> {

    @Override
    public ResourceLocation getModelLocation(FrogEntity object) {
        return new ResourceLocation("kikoriki", "geo/frog.geo.json");
    }

    /**
     * Because the entity is ignored, FrogRenderer's texture-based render type comes out the same
     * for every frog.
     */
    @Override
    public ResourceLocation getTextureLocation(FrogEntity object) {
        return new ResourceLocation("kikoriki", "textures/frog.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(FrogEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/frog.animation.json");
    }

}
