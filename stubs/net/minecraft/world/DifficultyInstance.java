// Stand-in for Minecraft's DifficultyInstance, written from the mod's calls: the difficulty at a place, handed to onInitialSpawn.
package net.minecraft.world;

public class DifficultyInstance {
    /** Nothing reads the difficulty back, so it is not kept. */
    public DifficultyInstance(Difficulty worldDifficulty) {
    }
}
