/*
 * Points GeckoLib at the BB entity's geometry, texture and animation files, all in the kikoriki
 * namespace. None of the three paths depends on which BB instance is passed in.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BBEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BB extends AnimatedGeoModel<BBEntity> {

    @Override
    public ResourceLocation getModelLocation(BBEntity object) {
        // A new ResourceLocation is built on each call. The path must match a geo file under the
        // mod's assets.
        return new ResourceLocation("kikoriki", "geo/bb.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BBEntity object) {
        return new ResourceLocation("kikoriki", "textures/bb.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BBEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/bb.animation.json");
    }

}
