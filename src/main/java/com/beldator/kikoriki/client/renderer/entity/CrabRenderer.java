/*
 * Vanilla mob renderer for CrabEntity: draws a Crab model with a small shadow and always uses one
 * fixed texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.beldator.kikoriki.client.renderer.entity.model.Crab;
import com.beldator.kikoriki.entity.CrabEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class CrabRenderer extends MobRenderer<CrabEntity, Crab<CrabEntity>> {
    /**
     * Single texture shared by every crab, under the kikoriki namespace.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("kikoriki", "textures/crab.png");

    public CrabRenderer(EntityRendererManager renderManagerIn) {
        // The 0.3F argument is the shadow radius MobRenderer draws under the crab.
        super(renderManagerIn, new Crab<>(), 0.3F);
    }

    @Override
    public ResourceLocation func_110775_a(CrabEntity entity) {
        // Returns the same texture whatever the crab's state.
        return TEXTURE;
    }
}
