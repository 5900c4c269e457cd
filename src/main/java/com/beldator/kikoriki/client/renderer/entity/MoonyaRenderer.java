/*
 * GeckoLib renderer for MoonyaEntity using a Moonya model, drawn slightly smaller than modelled,
 * with the render type built from the entity's texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Moonya;
import com.beldator.kikoriki.entity.MoonyaEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MoonyaRenderer extends GeoEntityRenderer<MoonyaEntity>
{
    public MoonyaRenderer(EntityRendererManager renderManagerIn)
    {
        // Passes a fresh Moonya model to the GeckoLib base renderer.
        super(renderManagerIn, new Moonya());

    }
    public RenderType getRenderType(MoonyaEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Scales the caller's stack to 0.9 on every axis, so a 2-block-tall model draws 1.8 blocks
        // tall; the change is made directly on the given stack and outlasts this call.
        stack.func_227862_a_(0.9F, 0.9F, 0.9F);
        // Render type is derived from this entity's own texture lookup.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
