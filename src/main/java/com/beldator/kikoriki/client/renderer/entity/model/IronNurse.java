/*
 * Serves as the GeckoLib model for IronNurseEntity. It returns constant kikoriki locations based
 * on iron_nurse, one each for geometry, texture and animations.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.IronNurseEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class IronNurse extends AnimatedGeoModel<IronNurseEntity> {

    @Override
    public ResourceLocation getModelLocation(IronNurseEntity object) {
        return new ResourceLocation("kikoriki", "geo/iron_nurse.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(IronNurseEntity object) {
        return new ResourceLocation("kikoriki", "textures/iron_nurse.png");
    }

    /**
     * The animatable is ignored, so all IronNurseEntity instances share this animation file, and
     * each call builds a new ResourceLocation.
     */
    @Override
    public ResourceLocation getAnimationFileLocation(IronNurseEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/iron_nurse.animation.json");
    }

}
