/*
 * Gives GeckoLib the BabyRosa entity's geo, texture and animation paths. The texture sits under
 * textures/babies, and each path is the same for every instance.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BabyRosaEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyRosa extends AnimatedGeoModel<BabyRosaEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyRosaEntity object) {
        return new ResourceLocation("kikoriki", "geo/baby_rosa.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyRosaEntity object) {
        return new ResourceLocation("kikoriki", "textures/babies/baby_rosa.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyRosaEntity animatable) {
        // The animation file must define the animations that the BabyRosa entity asks GeckoLib to
        // play.
        return new ResourceLocation("kikoriki", "animations/baby_rosa.animation.json");
    }
}
