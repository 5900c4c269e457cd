/*
 * Starts the mod on the dedicated-server side and expects the same registry counts and spawn
 * placements as the client start. It must have no renderers and the plain CommonProxy.
 */
package com.beldator.kikoriki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.kikoriki.util.CommonProxy;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;

/** Starts the mod on the dedicated-server side, as the README's server command does. */
class StartServerTest {
    @Test
    void loadsTheModWithoutClientParts() throws Exception {
        StandInLauncher.Summary summary = StandInLauncher.start(Dist.DEDICATED_SERVER);

        assertTrue(summary.mod instanceof KikorikiMain);
        assertEquals(14, (int) summary.registered.get("blocks"));
        assertEquals(62, (int) summary.registered.get("items"));
        assertEquals(38, (int) summary.registered.get("entity types"));
        assertEquals(15, (int) summary.registered.get("sound events"));
        assertEquals(1, (int) summary.registered.get("biomes"));
        // Zero renderers here, where the client start registers 38.
        assertEquals(0, summary.renderers);
        assertEquals(25, summary.spawnPlacements);
        // assertEquals on the class, so a subclass of CommonProxy fails.
        assertEquals(CommonProxy.class, KikorikiMain.PROXY.getClass());
        assertTrue(summary.spawnEntriesAfter > summary.spawnEntriesBefore);
    }
}
