/*
 * Serves as the GeckoLib model for CatterPillarEntity. It points to three assets in the kikoriki
 * namespace that share the base name catterpillar: geometry under geo, the texture, and the
 * animation file.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.CatterPillarEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CatterPillar extends AnimatedGeoModel<CatterPillarEntity> {

    /**
     * The entity argument is never read, so every caterpillar gets the same assets, and each call
     * builds a new ResourceLocation.
     */
    @Override
    public ResourceLocation getModelLocation(CatterPillarEntity object) {
        return new ResourceLocation("kikoriki", "geo/catterpillar.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CatterPillarEntity object) {
        return new ResourceLocation("kikoriki", "textures/catterpillar.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CatterPillarEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/catterpillar.animation.json");
    }

}
