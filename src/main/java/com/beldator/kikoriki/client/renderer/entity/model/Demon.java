/*
 * Serves as the GeckoLib model for DemonEntity. It returns constant kikoriki locations named demon
 * for geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.DemonEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Demon extends AnimatedGeoModel<DemonEntity> {

    @Override
    public ResourceLocation getModelLocation(DemonEntity object) {
        return new ResourceLocation("kikoriki", "geo/demon.geo.json");
    }

    /**
     * The entity is ignored, so every Demon renders with the same texture, and each call creates a
     * new ResourceLocation.
     */
    @Override
    public ResourceLocation getTextureLocation(DemonEntity object) {
        return new ResourceLocation("kikoriki", "textures/demon.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(DemonEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/demon.animation.json");
    }

}
