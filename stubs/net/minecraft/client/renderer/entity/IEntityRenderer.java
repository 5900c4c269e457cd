// Stand-in for Minecraft's IEntityRenderer, written from the mod's calls: the renderer a layer is made for.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
}
