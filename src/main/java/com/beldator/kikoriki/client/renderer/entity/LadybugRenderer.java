/*
 * Renders LadybugEntity through GeckoLib with a Ladybug model, halving the model's size while
 * choosing its render type.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Ladybug;
import com.beldator.kikoriki.entity.LadybugEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class LadybugRenderer extends GeoEntityRenderer<LadybugEntity>
{
    public LadybugRenderer(EntityRendererManager renderManagerIn)
    {
        // Supplies GeckoLib with a newly created Ladybug model for this renderer.
        super(renderManagerIn, new Ladybug());

    }
    public RenderType getRenderType(LadybugEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Scales the caller's stack by 0.5 on all axes, so a model 1 block wide draws half a block
        // wide; no entry is pushed, so the scale is still on the stack when this method returns.
        stack.func_227862_a_(0.5F, 0.5F, 0.5F);
        // The render type is built from this ladybug's texture lookup.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
