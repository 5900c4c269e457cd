/*
 * Renders CarlinEntity through GeckoLib with a Carlin model, deriving the render type from the
 * texture that belongs to the entity being drawn.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Carlin;
import com.beldator.kikoriki.entity.CarlinEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CarlinRenderer extends GeoEntityRenderer<CarlinEntity>
{
    public CarlinRenderer(EntityRendererManager renderManagerIn)
    {
        // The Carlin model passed here is the one GeckoLib uses for this renderer's geometry and
        // animation.
        super(renderManagerIn, new Carlin());

    }
    public RenderType getRenderType(CarlinEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {

        // Builds the render type from getTextureLocation(animatable) and leaves the other
        // arguments, including stack, untouched.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
