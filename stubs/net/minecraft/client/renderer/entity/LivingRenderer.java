// Stand-in for Minecraft's LivingRenderer, written from the mod's calls: a model, a shadow size and a list of layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

/**
 * Offers itself to layers as a renderer of EntityModel<T>: the mod's layer is written for any
 * entity model, and the translator renderer hands itself to it.
 */
public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, EntityModel<T>> {
    /** entityModel */
    public M field_77045_g;
    /** layerRenderers, in the order they were added */
    public final List<LayerRenderer<T, ? super M>> field_177097_h = new ArrayList<>();

    public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    /** addLayer */
    protected final boolean func_177094_a(LayerRenderer<T, ? super M> layer) {
        return field_177097_h.add(layer);
    }

    /** preRenderCallback: the base renderer leaves the stack as it is. */
    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTickTime) {
    }
}
