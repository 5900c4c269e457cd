/*
 * Serves as the GeckoLib model for ChickoEntity. It maps the entity to three kikoriki assets named
 * chicko: geometry, texture and animations, each in its own folder.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.ChickoEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Chicko extends AnimatedGeoModel<ChickoEntity> {

    @Override
    public ResourceLocation getModelLocation(ChickoEntity object) {
        return new ResourceLocation("kikoriki", "geo/chicko.geo.json");
    }

    /**
     * This result does not depend on the entity, so every Chicko shares one texture and a new
     * ResourceLocation is made on each call.
     */
    @Override
    public ResourceLocation getTextureLocation(ChickoEntity object) {
        return new ResourceLocation("kikoriki", "textures/chicko.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ChickoEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/chicko.animation.json");
    }

}
