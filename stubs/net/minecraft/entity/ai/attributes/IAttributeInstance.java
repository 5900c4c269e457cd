// Stand-in for Minecraft's IAttributeInstance, written from the mod's calls: an entity's base value of one attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    double func_111125_b();

    void func_111128_a(double baseValue);

    double func_111126_e();
}
