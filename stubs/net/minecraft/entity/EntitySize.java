// Stand-in for Minecraft's EntitySize, written from the mod's calls: the width and height of an entity type.
package net.minecraft.entity;

public class EntitySize {
    public final float field_220315_a;
    public final float field_220316_b;

    public EntitySize(float width, float height) {
        this.field_220315_a = width;
        this.field_220316_b = height;
    }

    public static EntitySize func_220311_c(float width, float height) {
        return new EntitySize(width, height);
    }
}
