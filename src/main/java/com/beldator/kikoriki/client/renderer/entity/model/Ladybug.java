/*
 * Serves as the GeckoLib model for LadybugEntity. It maps the entity to kikoriki assets with the
 * base name ladybug for geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.LadybugEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Ladybug extends AnimatedGeoModel<LadybugEntity> {

    @Override
    public ResourceLocation getModelLocation(LadybugEntity object) {
        return new ResourceLocation("kikoriki", "geo/ladybug.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(LadybugEntity object) {
        return new ResourceLocation("kikoriki", "textures/ladybug.png");
    }

    /**
     * The animatable is not read, so one animation file serves every LadybugEntity, and each call
     * builds a new ResourceLocation.
     */
    @Override
    public ResourceLocation getAnimationFileLocation(LadybugEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/ladybug.animation.json");
    }

}
