/*
 * Gives GeckoLib the Carlin entity's geo, texture and animation paths in the kikoriki namespace.
 * Its texture sits directly under textures, and all three paths are the same for every instance.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.CarlinEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Carlin extends AnimatedGeoModel<CarlinEntity> {

    @Override
    public ResourceLocation getModelLocation(CarlinEntity object) {
        return new ResourceLocation("kikoriki", "geo/carlin.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CarlinEntity object) {
        // Every Carlin uses this single texture, with no variant lookup.
        return new ResourceLocation("kikoriki", "textures/carlin.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CarlinEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/carlin.animation.json");
    }

}
