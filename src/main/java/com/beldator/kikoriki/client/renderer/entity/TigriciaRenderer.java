/*
 * Draws the Tigricia entity with GeckoLib's geo renderer and the Tigricia model. getRenderType
 * also shrinks the passed matrix stack, so the model appears at 80% of the size its geo file
 * defines.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Tigricia;
import com.beldator.kikoriki.entity.TigriciaEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TigriciaRenderer extends GeoEntityRenderer<TigriciaEntity> {


    public TigriciaRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new Tigricia());
    }

    @Override
    public RenderType getRenderType(TigriciaEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The 0.8 scale is applied to the stack handed in by the renderer, before the render type
        // is returned. Changing this factor resizes only this entity's drawn model; its geo file
        // is left as is.
        stack.func_227862_a_(0.8F, 0.8F, 0.8F);
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
