/*
 * Gives GeckoLib the BabyPin entity's geo, texture and animation paths in the kikoriki namespace.
 * The texture is kept in the babies subfolder, and the paths do not vary per instance.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BabyPinEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyPin extends AnimatedGeoModel<BabyPinEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyPinEntity object) {
        return new ResourceLocation("kikoriki", "geo/baby_pin.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyPinEntity object) {
        // Every BabyPin gets this one texture.
        return new ResourceLocation("kikoriki", "textures/babies/baby_pin.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyPinEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/baby_pin.animation.json");
    }
}
