/*
 * Renders AntEntity through the vanilla MobRenderer path with the Ant model, whose pose and render
 * methods are empty, so no body geometry is drawn. The renderer only supplies one fixed texture
 * and a 0.1 shadow radius.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.beldator.kikoriki.client.renderer.entity.model.Ant;
import com.beldator.kikoriki.entity.AntEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Plain MobRenderer with a vanilla-style model; the shadow is as small as the ant.
 */
public class AntRenderer extends MobRenderer<AntEntity, Ant<AntEntity>> {
    /**
     * Resolves to kikoriki:textures/ant.png and is shared by every ant, whatever its state.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("kikoriki", "textures/ant.png");

    public AntRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new Ant<>(), 0.1F);
    }

    @Override
    public ResourceLocation func_110775_a(AntEntity entity) {
        return TEXTURE;
    }
}
