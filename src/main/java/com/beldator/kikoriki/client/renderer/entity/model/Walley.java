/*
 * Supplies GeckoLib with the constant geometry, texture and animation locations used to draw each
 * Walley entity; none of the three getters looks at the entity it is given.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.WalleyEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Walley extends AnimatedGeoModel<WalleyEntity> {

    @Override
    public ResourceLocation getModelLocation(WalleyEntity object) {
        return new ResourceLocation("kikoriki", "geo/walley.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(WalleyEntity object) {
        return new ResourceLocation("kikoriki", "textures/walley.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(WalleyEntity animatable) {
        // All three paths use the kikoriki namespace, so the files are looked up under
        // assets/kikoriki.
        return new ResourceLocation("kikoriki", "animations/walley.animation.json");
    }

}
