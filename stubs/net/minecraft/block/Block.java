// Stand-in for Minecraft's Block, written from the mod's calls: a block kept with its properties and its states.
package net.minecraft.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.state.IProperty;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Keeps a block's properties and a pool of its states, one object per combination of values, built
 * up through addStateProperty rather than a state container.
 */
public class Block extends ForgeRegistryEntry<Block> {
    /** Every state handed out gets the next id, as the game's state id table does. */
    private static final Map<BlockState, Integer> STATE_IDS = new IdentityHashMap<>();

    private final Block.Properties properties;
    /** One state object per combination of property values, so states compare by identity. */
    private final Map<Map<IProperty<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private BlockState defaultState;

    public Block(Block.Properties properties) {
        this.properties = properties;
        this.defaultState = stateFor(Collections.<IProperty<?>, Comparable<?>>emptyMap());
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    /** Gives this block's states one more property, with the value the default state takes. */
    protected final <T extends Comparable<T>> void addStateProperty(IProperty<T> property, T defaultValue) {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>(defaultState.getValues());
        values.put(property, defaultValue);
        this.defaultState = stateFor(values);
    }

    BlockState stateFor(Map<IProperty<?>, Comparable<?>> values) {
        BlockState state = states.get(values);
        if (state == null) {
            state = new BlockState(this, Collections.unmodifiableMap(new LinkedHashMap<>(values)));
            states.put(state.getValues(), state);
        }
        return state;
    }

    public static int func_196246_j(BlockState state) {
        Integer id = STATE_IDS.get(state);
        if (id == null) {
            // Ids are handed out in the order states are first asked for, unlike the game, which
            // numbers every state when blocks are registered, so ids here depend on call order.
            id = STATE_IDS.size();
            STATE_IDS.put(state, id);
        }
        return id;
    }

    public IFluidState func_204507_t(BlockState state) {
        return Fluids.field_204541_a.func_207188_f();
    }

    public Material getMaterial() {
        return properties.material;
    }

    public boolean blocksMovement() {
        return properties.blocksMovement;
    }

    public boolean isSolid() {
        return properties.solid;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }

    public static class Properties {
        private final Material material;
        private final MaterialColor mapColor;
        private float hardness;
        private float resistance;
        private SoundType soundType = SoundType.field_185851_d;
        private boolean ticksRandomly;
        private boolean blocksMovement = true;
        private boolean solid = true;

        private Properties(Material material, MaterialColor mapColor) {
            this.material = material;
            this.mapColor = mapColor;
            this.blocksMovement = material.func_76230_c();
        }

        public static Block.Properties func_200945_a(Material material) {
            // The map color is left null here, unlike the game, which takes the material's own
            // color.
            return new Block.Properties(material, null);
        }

        public static Block.Properties func_200949_a(Material material, MaterialColor mapColor) {
            return new Block.Properties(material, mapColor);
        }

        public Block.Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public Block.Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        public Block.Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Block.Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        public Block.Properties func_200942_a() {
            this.blocksMovement = false;
            this.solid = false;
            return this;
        }

        public Block.Properties func_226896_b_() {
            this.solid = false;
            return this;
        }
    }
}
