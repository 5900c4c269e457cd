/*
 * Renders GiantButterFlyEntity with GeckoLib and a GiantButterFly model, drawn at 65 percent of
 * its modelled size, with the render type taken from its texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.GiantButterFly;
import com.beldator.kikoriki.entity.GiantButterFlyEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GiantButterFlyRenderer extends GeoEntityRenderer<GiantButterFlyEntity>
{
    public GiantButterFlyRenderer(EntityRendererManager renderManagerIn)
    {
        // Passes a fresh GiantButterFly model to the GeckoLib base renderer.
        super(renderManagerIn, new GiantButterFly());

    }
    public RenderType getRenderType(GiantButterFlyEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Shrinks the model to 0.65 on every axis, so 2 model blocks draw as 1.3; the factor goes
        // straight onto the caller's stack and stays there after return.
        stack.func_227862_a_(0.65F, 0.65F, 0.65F);

        // Builds the render type from this entity's texture, not from textureLocation.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
