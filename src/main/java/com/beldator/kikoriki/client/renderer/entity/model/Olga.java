/*
 * Serves as the GeckoLib model for OlgaEntity. It returns kikoriki paths named olga for geometry,
 * texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.OlgaEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Olga extends AnimatedGeoModel<OlgaEntity> {

    @Override
    public ResourceLocation getModelLocation(OlgaEntity object) {
        return new ResourceLocation("kikoriki", "geo/olga.geo.json");
    }

    /**
     * The entity is never read, so every Olga renders with one texture, and each call builds a new
     * ResourceLocation.
     */
    @Override
    public ResourceLocation getTextureLocation(OlgaEntity object) {
        return new ResourceLocation("kikoriki", "textures/olga.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(OlgaEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/olga.animation.json");
    }

}
