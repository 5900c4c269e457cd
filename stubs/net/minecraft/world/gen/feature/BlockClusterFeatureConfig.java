// Stand-in for Minecraft's BlockClusterFeatureConfig, written from the mod's calls: a patch of one block state, with its tries.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider stateProvider;
    public final BlockPlacer blockPlacer;
    public final int tryCount;
    /** Whether each try is moved to the surface (false after noProjection). */
    public final boolean project;

    private BlockClusterFeatureConfig(Builder builder) {
        this.stateProvider = builder.stateProvider;
        this.blockPlacer = builder.blockPlacer;
        this.tryCount = builder.tryCount;
        this.project = builder.project;
    }

    public static class Builder {
        private final BlockStateProvider stateProvider;
        private final BlockPlacer blockPlacer;
        private int tryCount = 64;
        private boolean project = true;

        public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
            this.stateProvider = stateProvider;
            this.blockPlacer = blockPlacer;
        }

        /** tries */
        public Builder func_227315_a_(int tries) {
            this.tryCount = tries;
            return this;
        }

        /** noProjection */
        public Builder func_227317_b_() {
            this.project = false;
            return this;
        }

        /** build */
        public BlockClusterFeatureConfig func_227322_d_() {
            return new BlockClusterFeatureConfig(this);
        }
    }
}
