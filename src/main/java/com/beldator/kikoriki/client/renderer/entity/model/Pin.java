/*
 * Tells GeckoLib where the Pin entity's geometry, texture and animation files are; each getter
 * ignores its entity argument and returns the same fixed path for every Pin.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.PinEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Pin extends AnimatedGeoModel<PinEntity> {

    @Override
    public ResourceLocation getModelLocation(PinEntity object) {
        // Resolves under the kikoriki namespace, so the file must sit at
        // assets/kikoriki/geo/pin.geo.json in the resources.
        return new ResourceLocation("kikoriki", "geo/pin.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(PinEntity object) {
        return new ResourceLocation("kikoriki", "textures/pin.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(PinEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/pin.animation.json");
    }

}
