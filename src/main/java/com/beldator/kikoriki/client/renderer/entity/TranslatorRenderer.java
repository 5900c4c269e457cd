/*
 * Draws the translator entity with a vanilla MobRenderer and the Translator model, using one fixed
 * texture. A LightHeadLayer added in the constructor draws a second, lighthead-textured pass over
 * the model.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.beldator.kikoriki.client.renderer.entity.layers.LightHeadLayer;
import com.beldator.kikoriki.client.renderer.entity.model.Translator;
import com.beldator.kikoriki.entity.TranslatorEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class TranslatorRenderer extends MobRenderer<TranslatorEntity, Translator<TranslatorEntity>> {

    /**
     * Every translator uses this single texture, whatever its state.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("kikoriki", "textures/translator.png");

    public TranslatorRenderer(EntityRendererManager renderManagerIn) {
        // With a shadow size of 0.0F, no shadow is drawn.
        super(renderManagerIn, new Translator<>(), 0.0F);
        // The layer receives this renderer, so it redraws the same Translator model with its own
        // texture.
        func_177094_a(new LightHeadLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(TranslatorEntity entity) {
        return TEXTURE;
    }
}
