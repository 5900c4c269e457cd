/*
 * Gives GeckoLib the BabyChicko entity's geo, texture and animation paths. The texture sits under
 * textures/babies, and all three paths are the same for every instance.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BabyChickoEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyChicko extends AnimatedGeoModel<BabyChickoEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyChickoEntity object) {
        return new ResourceLocation("kikoriki", "geo/baby_chicko.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyChickoEntity object) {
        // This path must name an existing PNG, or the model cannot find its texture.
        return new ResourceLocation("kikoriki", "textures/babies/baby_chicko.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyChickoEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/baby_chicko.animation.json");
    }
}
