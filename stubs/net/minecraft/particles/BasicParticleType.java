// Stand-in for Minecraft's BasicParticleType, written from the mod's calls: a particle type that needs no data.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
}
