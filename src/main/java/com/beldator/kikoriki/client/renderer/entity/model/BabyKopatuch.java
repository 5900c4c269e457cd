/*
 * Gives GeckoLib the BabyKopatuch entity's geo, texture and animation paths. The texture sits
 * under textures/babies, and the paths are the same for every instance.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BabyKopatuchEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyKopatuch extends AnimatedGeoModel<BabyKopatuchEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyKopatuchEntity object) {
        // The geo file name follows the same baby_ prefix as the texture and animation files.
        return new ResourceLocation("kikoriki", "geo/baby_kopatuch.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyKopatuchEntity object) {
        return new ResourceLocation("kikoriki", "textures/babies/baby_kopatuch.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyKopatuchEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/baby_kopatuch.animation.json");
    }
}
