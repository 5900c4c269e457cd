/*
 * Maps every Tigricia entity to one fixed geometry file, one texture and one animation file for
 * GeckoLib, with no per-entity choice, since the argument passed in is ignored.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.TigriciaEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Tigricia extends AnimatedGeoModel<TigriciaEntity> {

    @Override
    public ResourceLocation getModelLocation(TigriciaEntity object) {
        return new ResourceLocation("kikoriki", "geo/tigricia.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TigriciaEntity object) {
        // The path is relative to assets/kikoriki, so the texture lives at
        // assets/kikoriki/textures/tigricia.png.
        return new ResourceLocation("kikoriki", "textures/tigricia.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(TigriciaEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/tigricia.animation.json");
    }

}
