/*
 * Serves as the GeckoLib model for ClayDokkoSonEntity. It maps the entity to kikoriki assets with
 * the base name clay_dokko_son, split across the geo, textures and animations folders.
 */
package com.beldator.kikoriki.client.renderer.entity.model;

import com.beldator.kikoriki.entity.ClayDokkoSonEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ClayDokkoSon extends AnimatedGeoModel<ClayDokkoSonEntity> {

    /**
     * The entity argument is unused, so all instances share this geometry; the path is rebuilt as
     * a new ResourceLocation on every call.
     */
    @Override
    public ResourceLocation getModelLocation(ClayDokkoSonEntity object) {
        return new ResourceLocation("kikoriki", "geo/clay_dokko_son.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ClayDokkoSonEntity object) {
        return new ResourceLocation("kikoriki", "textures/clay_dokko_son.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ClayDokkoSonEntity animatable) {
        return new ResourceLocation("kikoriki", "animations/clay_dokko_son.animation.json");
    }

}
