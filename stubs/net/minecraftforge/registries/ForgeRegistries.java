// Stand-in for Forge's ForgeRegistries, written from the mod's calls: the game's registries the mod and the stand-in fill.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;

/**
 * Holds only six of Forge's registries, while Forge's class has many more, such as tile entity
 * types.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<EntityType<?>>(type(EntityType.class));
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
    public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<Feature<?>>(type(Feature.class));

    @SuppressWarnings("unchecked")
    private static <V> Class<V> type(Class<?> raw) {
        return (Class<V>) raw;
    }
}
