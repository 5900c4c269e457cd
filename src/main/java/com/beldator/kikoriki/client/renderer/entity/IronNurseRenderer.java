/*
 * GeckoLib renderer for IronNurseEntity using an IronNurse model at unchanged size, with its
 * render type derived from the entity's texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.IronNurse;
import com.beldator.kikoriki.entity.IronNurseEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class IronNurseRenderer extends GeoEntityRenderer<IronNurseEntity>
{
    public IronNurseRenderer(EntityRendererManager renderManagerIn)
    {
        // Gives GeckoLib a newly built IronNurse model as the source of this renderer's geometry.
        super(renderManagerIn, new IronNurse());

    }
    public RenderType getRenderType(IronNurseEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {

        // Looks the texture up for this entity and turns it into the render type; the matrix
        // stack, light value and textureLocation argument are not used.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
