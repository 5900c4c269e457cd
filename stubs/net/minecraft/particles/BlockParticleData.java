// Stand-in for Minecraft's BlockParticleData, written from the mod's calls: a block particle, made from its type and block state (nothing is drawn).
package net.minecraft.particles;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockParticleData implements IParticleData {
    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state) {
    }

    /** Forge's addition: the position the particle's block is read at. */
    public BlockParticleData setPos(BlockPos pos) {
        return this;
    }
}
