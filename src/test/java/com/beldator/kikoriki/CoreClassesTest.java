/*
 * Checks the mod on the server side after one dedicated-server start shared by all tests. A Jama
 * sapling grown with a fixed seed must give a log trunk topped by Jama leaves. The valley biome
 * must be registered and weighted among the warm biomes, and it may hold only kikoriki creatures.
 * The proxy must be the server one, and the creative tab must show the logo item.
 */
package com.beldator.kikoriki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.kikoriki.core.world.BiomeRegistry;
import com.beldator.kikoriki.init.BlockInit;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.util.CommonProxy;
import com.beldator.kikoriki.world.biome.OxieDaisyValleyBiome;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.SaplingBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 5 on the server side: the Jama tree, the valley biome, the server proxy and the creative tab. */
class CoreClassesTest {
    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start(Dist.DEDICATED_SERVER);
    }

    @Test
    void jamaSaplingGrowsIntoAJamaTree() {
        World world = new World(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState sapling = BlockInit.JAMA_TREE_SAPLING.func_176223_P();
        world.func_175656_a(pos, sapling);

        ((SaplingBlock) BlockInit.JAMA_TREE_SAPLING).func_226942_a_(world, pos, sapling, new Random(7));

        // Counts logs straight up from the sapling's spot, and the first block that is not a log
        // ends the trunk. The seed of 7 makes the tree the same on every run.
        int height = 0;
        while (world.func_180495_p(pos.func_177981_b(height)).func_177230_c() == BlockInit.JAMA_TREE_LOG) {
            height++;
        }
        assertTrue(height >= 4 && height <= 6, "trunk of " + height);
        // Top is the highest log. Leaves must sit right above it, one block along +x, and at
        // offset (0, -1, -2) from it.
        BlockPos top = pos.func_177981_b(height - 1);
        assertSame(BlockInit.JAMA_TREE_LEAVES, world.func_180495_p(top.func_177984_a()).func_177230_c());
        assertSame(BlockInit.JAMA_TREE_LEAVES, world.func_180495_p(top.func_177982_a(1, 0, 0)).func_177230_c());
        assertSame(BlockInit.JAMA_TREE_LEAVES, world.func_180495_p(top.func_177982_a(0, -1, -2)).func_177230_c());
    }

    @Test
    void oxieDaisyValleyIsRegisteredUnderTheModAndWeighted() {
        ResourceLocation name = new ResourceLocation("kikoriki", "oxie_daisy_valley");
        Biome valley = ForgeRegistries.BIOMES.getValue(name);
        assertTrue(valley instanceof OxieDaisyValleyBiome);
        assertSame(BiomeRegistry.OXIE_DAISY_VALLEY, valley);
        // The name must also be listed in BiomeRegistry.biomeList, not only in the Forge registry.
        assertTrue(BiomeRegistry.biomeList.contains(name));

        int weighted = 0;
        // Exactly one WARM entry may point at the valley, and it must carry weight 10.
        for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(BiomeManager.BiomeType.WARM)) {
            if (entry.biome == valley) {
                assertEquals(10, entry.itemWeight);
                weighted++;
            }
        }
        assertEquals(1, weighted);

        int creatures = 0;
        // Every CREATURE spawn entry must come from the kikoriki namespace, and there must be at
        // least 21.
        for (Biome.SpawnListEntry entry : valley.func_76747_a(EntityClassification.CREATURE)) {
            assertEquals("kikoriki", entry.entityType.getRegistryName().func_110624_b());
            creatures++;
        }
        assertTrue(creatures >= 21, creatures + " creature entries");
    }

    @Test
    void theServerProxyHasNoClientPlayer() {
        // assertSame on the class rejects any subclass, such as ClientProxy.
        assertSame(CommonProxy.class, KikorikiMain.PROXY.getClass());
        assertNull(KikorikiMain.PROXY.getClientSidePlayer());
    }

    @Test
    void theTabShowsTheLogo() {
        assertSame(ItemInit.LOGO_ITEM.get(), KikorikiMainTab.instance.func_151244_d().func_77973_b());
    }
}
