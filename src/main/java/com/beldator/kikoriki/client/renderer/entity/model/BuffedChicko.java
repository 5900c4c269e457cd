/*
 * Gives GeckoLib the BuffedChicko entity's geo, texture and animation paths. Unlike the baby
 * models, its texture sits directly under textures, and the paths are fixed for all instances.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.BuffedChickoEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BuffedChicko extends AnimatedGeoModel<BuffedChickoEntity> {

    @Override
    public ResourceLocation getModelLocation(BuffedChickoEntity object) {
        return new ResourceLocation("kikoriki", "geo/buffed_chicko.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BuffedChickoEntity object) {
        // This texture lives at the top of textures, not in the babies subfolder.
        return new ResourceLocation("kikoriki", "textures/buffed_chicko.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BuffedChickoEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/buffed_chicko.animation.json");
    }
}
