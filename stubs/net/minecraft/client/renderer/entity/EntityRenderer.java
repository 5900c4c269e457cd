// Stand-in for Minecraft's EntityRenderer, written from the mod's calls: its shadow size and the entity's texture and light.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public abstract class EntityRenderer<T extends Entity> {
    /** shadowSize */
    public float field_76989_e;

    protected EntityRenderer(EntityRendererManager renderManager) {
    }

    /** getEntityTexture */
    public abstract ResourceLocation func_110775_a(T entity);

    /** getBlockLight: the light level of the world where the entity is. */
    protected int func_225624_a_(T entity, float partialTicks) {
        return entity.field_70170_p.func_226659_b_(new BlockPos(entity), 0);
    }
}
