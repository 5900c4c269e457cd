// Stand-in for Minecraft's TreeFeature, written from the mod's calls: places a trunk of logs and a crown of leaves from its config.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

/**
 * The trunk is baseHeight plus up to heightRandA logs, from the given position up, and needs air
 * all the way. The crown is foliageHeight layers of leaves down from one above the trunk's top:
 * the top two layers one narrower than the foliage placer's radius, the ones below of the full
 * radius, corners left out. Leaves only go where there is air.
 */
public class TreeFeature extends Feature<TreeFeatureConfig> {
    private static final int FLAGS = 19;

    @Override
    public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, TreeFeatureConfig config) {
        int height = config.baseHeight + random.nextInt(config.heightRandA + 1);
        if (height < 1) {
            return false;
        }
        for (int i = 0; i < height; i++) {
            if (!world.func_180495_p(pos.func_177981_b(i)).func_196958_f()) {
                return false;
            }
        }
        for (int i = 0; i < height; i++) {
            BlockPos log = pos.func_177981_b(i);
            world.func_180501_a(log, config.trunkProvider.func_225574_a_(random, log), FLAGS);
        }
        int radius = config.foliagePlacer.radius + random.nextInt(config.foliagePlacer.radiusRandom + 1);
        BlockPos top = pos.func_177981_b(height - 1);
        for (int layer = 0; layer < config.foliageHeight; layer++) {
            int dy = 1 - layer;
            int r = layer < 2 ? Math.max(radius - 1, 0) : radius;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (r > 0 && Math.abs(dx) == r && Math.abs(dz) == r) {
                        continue;
                    }
                    BlockPos leaf = top.func_177982_a(dx, dy, dz);
                    if (world.func_180495_p(leaf).func_196958_f()) {
                        world.func_180501_a(leaf, config.leavesProvider.func_225574_a_(random, leaf), FLAGS);
                    }
                }
            }
        }
        return true;
    }
}
