/*
 * GeckoLib renderer for CatterPillarEntity, using a CatterPillar model, that also halves the
 * model's drawn size while choosing its render type.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.CatterPillar;
import com.beldator.kikoriki.entity.CatterPillarEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CatterPillarRenderer extends GeoEntityRenderer<CatterPillarEntity>
{
    public CatterPillarRenderer(EntityRendererManager renderManagerIn)
    {
        // Supplies a new CatterPillar model to GeckoLib as this renderer's model.
        super(renderManagerIn, new CatterPillar());

    }
    public RenderType getRenderType(CatterPillarEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Scales the incoming matrix stack to half size on every axis; no new stack entry is
        // pushed here, so the change stays on the caller's stack after this method returns.
        stack.func_227862_a_(0.5F, 0.5F, 0.5F);

        // The render type comes from this entity's own texture lookup, not from the
        // textureLocation parameter.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
