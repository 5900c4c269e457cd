// Stand-in for Minecraft's RandomPositionGenerator, written from the mod's calls: a random position near the creature, drawn from its Random.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

public class RandomPositionGenerator {
    /** A spot up to xz blocks away on each horizontal axis and up to y blocks up or down. */
    public static Vec3d func_75463_a(CreatureEntity creature, int xz, int y) {
        return offset(creature, xz, y, 0);
    }

    /** A ground spot up to xz blocks away and up to y blocks up or down; the direction arguments are held by the caller only. */
    public static Vec3d func_226340_a_(CreatureEntity creature, int xz, int y, Vec3d direction, float angle, int maxAbove, int minAbove) {
        return offset(creature, xz, y, 0);
    }

    /** An air spot up to xz blocks away, up to y blocks up or down around yOffset above the creature. */
    public static Vec3d func_226338_a_(CreatureEntity creature, int xz, int y, int yOffset, Vec3d direction, double angle) {
        return offset(creature, xz, y, yOffset);
    }

    private static Vec3d offset(CreatureEntity creature, int xz, int y, int yOffset) {
        Random rand = creature.func_70681_au();
        int dx = rand.nextInt(2 * xz + 1) - xz;
        int dy = rand.nextInt(2 * y + 1) - y + yOffset;
        int dz = rand.nextInt(2 * xz + 1) - xz;
        return new Vec3d(Math.floor(creature.func_226277_ct_()) + dx + 0.5D, Math.floor(creature.func_226278_cu_()) + dy, Math.floor(creature.func_226281_cx_()) + dz + 0.5D);
    }
}
