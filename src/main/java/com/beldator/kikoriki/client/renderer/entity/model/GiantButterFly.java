/*
 * Serves as the GeckoLib model for GiantButterFlyEntity. It maps the entity to kikoriki assets
 * whose file names use giant_butterfly, with an underscore and no capital F, for geometry, texture
 * and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.GiantButterFlyEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GiantButterFly extends AnimatedGeoModel<GiantButterFlyEntity> {

    /**
     * The entity is not consulted, so every instance shares this geometry, and each call creates a
     * new ResourceLocation.
     */
    @Override
    public ResourceLocation getModelLocation(GiantButterFlyEntity object) {
        return new ResourceLocation("kikoriki", "geo/giant_butterfly.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(GiantButterFlyEntity object) {
        return new ResourceLocation("kikoriki", "textures/giant_butterfly.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(GiantButterFlyEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/giant_butterfly.animation.json");
    }

}
