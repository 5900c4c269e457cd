/*
 * Serves as the GeckoLib model for MoonyaEntity. It points to kikoriki assets named moonya for
 * geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.MoonyaEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Moonya extends AnimatedGeoModel<MoonyaEntity> {

    /**
     * The entity argument is unused, so all instances share this geometry, and each call returns a
     * newly built ResourceLocation.
     */
    @Override
    public ResourceLocation getModelLocation(MoonyaEntity object) {
        return new ResourceLocation("kikoriki", "geo/moonya.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(MoonyaEntity object) {
        return new ResourceLocation("kikoriki", "textures/moonya.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(MoonyaEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/moonya.animation.json");
    }

}
