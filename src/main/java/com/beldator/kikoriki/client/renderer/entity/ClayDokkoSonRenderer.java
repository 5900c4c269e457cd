/*
 * Renders ClayDokkoSonEntity through GeckoLib using a ClayDokkoSon model, at its modelled size,
 * and builds its render type from the entity's texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.ClayDokkoSon;
import com.beldator.kikoriki.entity.ClayDokkoSonEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ClayDokkoSonRenderer extends GeoEntityRenderer<ClayDokkoSonEntity>
{
    public ClayDokkoSonRenderer(EntityRendererManager renderManagerIn)
    {
        // The ClayDokkoSon model handed to GeckoLib here provides the geometry this renderer
        // draws.
        super(renderManagerIn, new ClayDokkoSon());

    }
    public RenderType getRenderType(ClayDokkoSonEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {

        // Leaves the stack alone and re-reads the texture for this entity instead of using the
        // textureLocation argument, then wraps it in a render type.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
