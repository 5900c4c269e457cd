/*
 * Gives GeckoLib the BabyCarlin entity's geo, texture and animation paths. The texture sits under
 * the textures/babies folder, and none of the paths varies with the entity instance.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BabyCarlinEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyCarlin extends AnimatedGeoModel<BabyCarlinEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyCarlinEntity object) {
        return new ResourceLocation("kikoriki", "geo/baby_carlin.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyCarlinEntity object) {
        // Baby textures are kept in their own babies subfolder, apart from the adult textures.
        return new ResourceLocation("kikoriki", "textures/babies/baby_carlin.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyCarlinEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/baby_carlin.animation.json");
    }
}
