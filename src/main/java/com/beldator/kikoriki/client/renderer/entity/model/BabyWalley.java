/*
 * Gives GeckoLib the BabyWalley entity's geo, texture and animation paths in the kikoriki
 * namespace. The texture is in the babies subfolder, and none of the paths depends on the
 * instance.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BabyWalleyEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyWalley extends AnimatedGeoModel<BabyWalleyEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyWalleyEntity object) {
        return new ResourceLocation("kikoriki", "geo/baby_walley.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyWalleyEntity object) {
        // Renaming this PNG requires changing the path here, since it is hard-coded.
        return new ResourceLocation("kikoriki", "textures/babies/baby_walley.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyWalleyEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/baby_walley.animation.json");
    }
}
