/*
 * GeckoLib renderer for FishEntity using a Fish model, which enlarges the model slightly while
 * choosing the render type.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Fish;
import com.beldator.kikoriki.entity.FishEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class FishRenderer extends GeoEntityRenderer<FishEntity>
{
    public FishRenderer(EntityRendererManager renderManagerIn)
    {
        // The Fish model created here is the one GeckoLib draws for this renderer.
        super(renderManagerIn, new Fish());

    }
    public RenderType getRenderType(FishEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Scales the caller's stack by 1.1 on all axes, so a model 1 block long draws 1.1 blocks
        // long; the scale is applied directly to the given stack rather than to a pushed entry.
        stack.func_227862_a_(1.1F, 1.1F, 1.1F);
        stack.func_227861_a_(0,0,0);
        // Render type comes from the texture looked up for this fish.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
