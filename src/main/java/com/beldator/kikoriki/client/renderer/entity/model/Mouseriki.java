/*
 * Serves as the GeckoLib model for MouserikiEntity. It maps the entity to fixed kikoriki paths
 * with the base name mouseriki for geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.MouserikiEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Mouseriki extends AnimatedGeoModel<MouserikiEntity> {

    @Override
    public ResourceLocation getModelLocation(MouserikiEntity object) {
        return new ResourceLocation("kikoriki", "geo/mouseriki.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(MouserikiEntity object) {
        return new ResourceLocation("kikoriki", "textures/mouseriki.png");
    }

    /**
     * The animatable is not consulted, so every MouserikiEntity uses the same animation file, and
     * each call makes a new ResourceLocation.
     */
    @Override
    public ResourceLocation getAnimationFileLocation(MouserikiEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/mouseriki.animation.json");
    }

}
