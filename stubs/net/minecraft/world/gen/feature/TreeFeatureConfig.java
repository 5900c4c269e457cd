// Stand-in for Minecraft's TreeFeatureConfig, written from the mod's calls: what a tree is made of and how tall it grows.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

public class TreeFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider trunkProvider;
    public final BlockStateProvider leavesProvider;
    public final FoliagePlacer foliagePlacer;
    public final int baseHeight;
    public final int heightRandA;
    public final int foliageHeight;

    private TreeFeatureConfig(Builder builder) {
        this.trunkProvider = builder.trunkProvider;
        this.leavesProvider = builder.leavesProvider;
        this.foliagePlacer = builder.foliagePlacer;
        this.baseHeight = builder.baseHeight;
        this.heightRandA = builder.heightRandA;
        this.foliageHeight = builder.foliageHeight;
    }

    public static class Builder {
        private final BlockStateProvider trunkProvider;
        private final BlockStateProvider leavesProvider;
        private final FoliagePlacer foliagePlacer;
        private int baseHeight;
        private int heightRandA;
        /** Layers of leaves in the crown when not given. */
        private int foliageHeight = 3;

        public Builder(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, FoliagePlacer foliagePlacer) {
            this.trunkProvider = trunkProvider;
            this.leavesProvider = leavesProvider;
            this.foliagePlacer = foliagePlacer;
        }

        /** baseHeight */
        public Builder func_225569_d_(int baseHeight) {
            this.baseHeight = baseHeight;
            return this;
        }

        /** heightRandA: up to this many blocks more */
        public Builder func_227354_b_(int heightRandA) {
            this.heightRandA = heightRandA;
            return this;
        }

        /** foliageHeight: layers of leaves in the crown */
        public Builder func_227360_i_(int foliageHeight) {
            this.foliageHeight = foliageHeight;
            return this;
        }

        /** ignoreVines */
        public Builder func_227352_a_() {
            return this;
        }

        /** build */
        public TreeFeatureConfig func_225568_b_() {
            return new TreeFeatureConfig(this);
        }
    }
}
