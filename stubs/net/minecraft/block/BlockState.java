// Stand-in for Minecraft's BlockState, written from the mod's calls: a block with values for its properties.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * A block with a fixed map of property values.
 */
public class BlockState {
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values;

    BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    public Map<IProperty<?>, Comparable<?>> getValues() {
        return values;
    }

    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        @SuppressWarnings("unchecked")
        T result = (T) value;
        return result;
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.getAllowedValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.stateFor(changed);
    }

    public boolean func_196958_f() {
        return block.getMaterial() == Material.field_151579_a;
    }

    public boolean isAir(IBlockReader world, BlockPos pos) {
        return func_196958_f();
    }

    /** A full, opaque block that stops movement. */
    public boolean func_215686_e(IBlockReader world, BlockPos pos) {
        // World and pos are ignored and only material and property flags are checked, unlike the
        // game, which also looks at the block's collision shape.
        return block.getMaterial().func_76218_k() && block.blocksMovement() && block.isSolid();
    }

    public IFluidState func_204520_s() {
        return block.func_204507_t(this);
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
