/*
 * GeckoLib renderer for ChrumEntity backed by a Chrum model, shrinking the model to 65 percent
 * while picking the render type.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Chrum;
import com.beldator.kikoriki.entity.ChrumEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ChrumRenderer extends GeoEntityRenderer<ChrumEntity>
{
    public ChrumRenderer(EntityRendererManager renderManagerIn)
    {
        // A new Chrum model is created per renderer and given to GeckoLib.
        super(renderManagerIn, new Chrum());

    }
    public RenderType getRenderType(ChrumEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Uniform 0.65 factor on all three axes of the caller's stack, so a model part 1 block
        // long draws 0.65 blocks long; nothing is pushed, so the scale outlives this call.
        stack.func_227862_a_(0.65F, 0.65F, 0.65F);

        // Render type is derived from the texture looked up for this entity.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
