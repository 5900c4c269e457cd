// Stand-in for Minecraft's BlockParticleData, written from the mod's calls: a block particle with its block state and position.
package net.minecraft.particles;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockParticleData implements IParticleData {
    private final ParticleType<BlockParticleData> type;
    private final BlockState state;
    private BlockPos pos;

    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    /** Forge's addition: the position the particle's block is read at. */
    public BlockParticleData setPos(BlockPos pos) {
        this.pos = pos;
        return this;
    }
}
