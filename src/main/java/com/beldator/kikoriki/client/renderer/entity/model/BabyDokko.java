/*
 * Gives GeckoLib the BabyDokko entity's geo, texture and animation paths in the kikoriki
 * namespace. The texture is in the babies subfolder, and the paths are fixed for every instance.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BabyDokkoEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyDokko extends AnimatedGeoModel<BabyDokkoEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyDokkoEntity object) {
        return new ResourceLocation("kikoriki", "geo/baby_dokko.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyDokkoEntity object) {
        return new ResourceLocation("kikoriki", "textures/babies/baby_dokko.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyDokkoEntity animatable) {
        // The animation file named here holds the animations GeckoLib can play for this model.
        return new ResourceLocation("kikoriki", "animations/baby_dokko.animation.json");
    }
}
