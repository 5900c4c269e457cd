/*
 * Gives GeckoLib the BabyOlga entity's geo, texture and animation paths. The texture is under
 * textures/babies, and all three paths stay the same whatever entity is passed.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BabyOlgaEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyOlga extends AnimatedGeoModel<BabyOlgaEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyOlgaEntity object) {
        // Geometry and animation files share the baby_olga base name, which keeps each model's
        // three files paired.
        return new ResourceLocation("kikoriki", "geo/baby_olga.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyOlgaEntity object) {
        return new ResourceLocation("kikoriki", "textures/babies/baby_olga.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyOlgaEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/baby_olga.animation.json");
    }

}
