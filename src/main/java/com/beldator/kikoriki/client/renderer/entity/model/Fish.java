/*
 * Serves as the GeckoLib model for FishEntity. It returns fixed kikoriki paths with the base name
 * fish for geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.FishEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Fish extends AnimatedGeoModel<FishEntity> {

    /**
     * The entity argument is unused, so all fish share one geometry file, and each call produces a
     * new ResourceLocation.
     */
    @Override
    public ResourceLocation getModelLocation(FishEntity object) {
        return new ResourceLocation("kikoriki", "geo/fish.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(FishEntity object) {
        return new ResourceLocation("kikoriki", "textures/fish.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(FishEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/fish.animation.json");
    }

}
