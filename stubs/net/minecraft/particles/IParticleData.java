// Stand-in for Minecraft's IParticleData, written from the mod's calls: the particle a world is asked to add.
package net.minecraft.particles;

public interface IParticleData {
}
