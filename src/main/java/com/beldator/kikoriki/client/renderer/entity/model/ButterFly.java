/*
 * Gives GeckoLib the butterfly's geo, texture and animation paths. Geometry and animation are
 * shared by all butterflies, while the texture is chosen per entity from its variant number.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.ButterFlyEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ButterFly extends AnimatedGeoModel<ButterFlyEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(ButterFlyEntity entity) {
        return new ResourceLocation("kikoriki", "animations/butterfly.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(ButterFlyEntity entity) {
        return new ResourceLocation("kikoriki", "geo/butterfly.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ButterFlyEntity entity) {
        // The variant number is appended straight into the file name, so variant 2 reads
        // textures/butterfly2.png. A PNG must exist for every variant the entity can hold.
        return new ResourceLocation("kikoriki", "textures/butterfly"+entity.getVariant()+".png");
    }
}
