// Stand-in for Minecraft's ParticleTypes, written from the mod's calls: the vanilla particle types the mod adds.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class ParticleTypes {
    public static final ParticleType<BlockParticleData> field_197611_d = named("block", new ParticleType<BlockParticleData>());
    public static final BasicParticleType field_197627_t = named("explosion", new BasicParticleType());

    private static <T extends ParticleType<?>> T named(String name, T type) {
        type.setRegistryName(new ResourceLocation("minecraft", name));
        return type;
    }
}
