/*
 * Serves as the GeckoLib model for DokkoEntity. It points to kikoriki assets named dokko, one each
 * for geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.DokkoEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Dokko extends AnimatedGeoModel<DokkoEntity> {

    @Override
    public ResourceLocation getModelLocation(DokkoEntity object) {
        return new ResourceLocation("kikoriki", "geo/dokko.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(DokkoEntity object) {
        return new ResourceLocation("kikoriki", "textures/dokko.png");
    }

    /**
     * The animatable is not read, so every DokkoEntity uses the same animation file, and a new
     * ResourceLocation is built on each call.
     */
    @Override
    public ResourceLocation getAnimationFileLocation(DokkoEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/dokko.animation.json");
    }

}
