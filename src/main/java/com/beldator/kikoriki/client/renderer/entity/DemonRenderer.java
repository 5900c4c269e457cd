/*
 * GeckoLib renderer for DemonEntity with a Demon model that enlarges the model by half again while
 * choosing its render type.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Demon;
import com.beldator.kikoriki.entity.DemonEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DemonRenderer extends GeoEntityRenderer<DemonEntity>
{
    public DemonRenderer(EntityRendererManager renderManagerIn)
    {
        // Gives GeckoLib a new Demon model as this renderer's model.
        super(renderManagerIn, new Demon());

    }
    public RenderType getRenderType(DemonEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Scales the caller's stack by 1.5 on each axis, so a 2-block-tall model draws 3 blocks
        // tall; nothing is pushed, so the scale remains on the stack after return.
        stack.func_227862_a_(1.5F, 1.5F, 1.5F);

        // The render type is built from this entity's own texture lookup.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
