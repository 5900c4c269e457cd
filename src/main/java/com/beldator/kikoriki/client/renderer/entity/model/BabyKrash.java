/*
 * Gives GeckoLib the BabyKrash entity's geo, texture and animation paths in the kikoriki
 * namespace. The texture lives in the babies subfolder, and the paths are fixed for all instances.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BabyKrashEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyKrash extends AnimatedGeoModel<BabyKrashEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyKrashEntity object) {
        return new ResourceLocation("kikoriki", "geo/baby_krash.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyKrashEntity object) {
        // The same texture is returned for every BabyKrash; there is no per-entity variant.
        return new ResourceLocation("kikoriki", "textures/babies/baby_krash.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyKrashEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/baby_krash.animation.json");
    }
}
