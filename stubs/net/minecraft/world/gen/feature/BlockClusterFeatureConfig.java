// Stand-in for Minecraft's BlockClusterFeatureConfig, written from the mod's calls: a patch of one block state, built with its tries.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
    private BlockClusterFeatureConfig() {
    }

    /** The patch is not placed by the stand-in, so the builder keeps none of what it is given. */
    public static class Builder {
        public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
        }

        /** tries */
        public Builder func_227315_a_(int tries) {
            return this;
        }

        /** noProjection */
        public Builder func_227317_b_() {
            return this;
        }

        /** build */
        public BlockClusterFeatureConfig func_227322_d_() {
            return new BlockClusterFeatureConfig();
        }
    }
}
