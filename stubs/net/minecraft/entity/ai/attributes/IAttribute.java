// Stand-in for Minecraft's IAttribute, written from the mod's calls: an attribute with a name, a default and a range.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    double func_111109_a(double value);

    double func_111110_b();
}
