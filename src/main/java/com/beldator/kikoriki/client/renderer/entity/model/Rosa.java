/*
 * Gives GeckoLib the fixed resource paths for the Rosa entity's geometry, texture and animations;
 * the entity argument is never read, so every Rosa shares the same three files.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.RosaEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Rosa extends AnimatedGeoModel<RosaEntity> {

    @Override
    public ResourceLocation getModelLocation(RosaEntity object) {
        return new ResourceLocation("kikoriki", "geo/rosa.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(RosaEntity object) {
        return new ResourceLocation("kikoriki", "textures/rosa.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(RosaEntity animatable) {
        // Clip names inside this file must match the ones the entity's animation predicate asks
        // for.
        return new ResourceLocation("kikoriki", "animations/rosa.animation.json");
    }

}
