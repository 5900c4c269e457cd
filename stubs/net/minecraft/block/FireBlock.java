// Stand-in for Minecraft's FireBlock, written from the mod's calls: the fire block and its table of how each block burns.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

public class FireBlock extends Block {
    private final Map<Block, Integer> encouragements = new HashMap<>();
    private final Map<Block, Integer> flammabilities = new HashMap<>();

    public FireBlock(Block.Properties properties) {
        super(properties);
    }

    /** encouragement: how readily fire spreads onto the block; flammability: how readily it burns away. */
    public void func_180686_a(Block block, int encouragement, int flammability) {
        encouragements.put(block, encouragement);
        flammabilities.put(block, flammability);
    }

    /** The encouragement set for the block, 0 when it was never set. */
    public int getEncouragement(Block block) {
        Integer value = encouragements.get(block);
        return value == null ? 0 : value;
    }

    /** The flammability set for the block, 0 when it was never set. */
    public int getFlammability(Block block) {
        Integer value = flammabilities.get(block);
        return value == null ? 0 : value;
    }
}
