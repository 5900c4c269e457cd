// Stand-in for Minecraft's DifficultyInstance, written from the mod's calls: the difficulty at a place, handed to onInitialSpawn.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty worldDifficulty;

    public DifficultyInstance(Difficulty worldDifficulty) {
        this.worldDifficulty = worldDifficulty;
    }
}
