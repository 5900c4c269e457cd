/*
 * Starts the mod on the client side and checks what it registered. That covers the counts of
 * blocks, items, entity types, sound events and biomes, one renderer for each entity type, and the
 * spawn placements. It also checks the client proxy, that biome spawn entries and features grew,
 * and the render layers of the Jama leaves and sapling.
 */
package com.beldator.kikoriki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.kikoriki.init.BlockInit;
import com.beldator.kikoriki.util.ClientProxy;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;

/** Starts the mod on the client side, as the README's client command does. */
class StartClientTest {
    @Test
    void loadsTheModWithItsRenderers() throws Exception {
        StandInLauncher.Summary summary = StandInLauncher.start(Dist.CLIENT);

        assertTrue(summary.mod instanceof KikorikiMain);
        assertEquals("kikoriki", summary.modId);
        assertEquals(14, (int) summary.registered.get("blocks"));
        assertEquals(62, (int) summary.registered.get("items"));
        assertEquals(38, (int) summary.registered.get("entity types"));
        assertEquals(15, (int) summary.registered.get("sound events"));
        assertEquals(1, (int) summary.registered.get("biomes"));
        // 38 renderers for the 38 entity types counted above; the server start registers none.
        assertEquals(38, summary.renderers);
        assertEquals(25, summary.spawnPlacements);
        assertTrue(KikorikiMain.PROXY instanceof ClientProxy);
        // Only growth is checked, so the exact number of spawn entries and features added may
        // change.
        assertTrue(summary.spawnEntriesAfter > summary.spawnEntriesBefore);
        assertTrue(summary.featuresAfter > summary.featuresBefore);
        // Leaves and sapling are checked against two different layers, so moving either block to
        // the other layer fails here.
        assertTrue(RenderTypeLookup.canRenderInLayer(BlockInit.JAMA_TREE_LEAVES.func_176223_P(), RenderType.func_228641_d_()));
        assertTrue(RenderTypeLookup.canRenderInLayer(BlockInit.JAMA_TREE_SAPLING.func_176223_P(), RenderType.func_228643_e_()));
    }
}
