/*
 * Loads the entity renderers into one shared manager after a client start, then checks each
 * kikoriki entity type against it. Every texture a renderer returns must ship as an asset, and
 * GeckoLib models must point at matching geo and animation files. Each creature's animation
 * predicate must pick the expected clip in nine body states. The Plutonian's scale and variant
 * textures and the client proxy's player are checked too. The helpers texture, assertShips and
 * clip turn renderer and controller state into plain values for the asserts.
 */
package com.beldator.kikoriki.client.renderer.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import com.beldator.kikoriki.KikorikiMain;
import com.beldator.kikoriki.entity.ButterFlyEntity;
import com.beldator.kikoriki.entity.PlutonianEntity;
import com.beldator.kikoriki.init.ModEntityTypes;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Issues 7 and 13 (and issue 5's client proxy): the renderers, models and their art, after the client start. */
class RenderersTest {
    /**
     * Shared by all tests. It is filled once in start, before any test runs.
     */
    private static final EntityRendererManager MANAGER = new EntityRendererManager();

    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start(Dist.CLIENT);
        RenderingRegistry.loadEntityRenderers(MANAGER);
    }

    @SuppressWarnings("unchecked")
    private static ResourceLocation texture(EntityRenderer<?> renderer, Entity entity) {
        return ((EntityRenderer<Entity>) renderer).func_110775_a(entity);
    }

    /** The asset at the location ships on the classpath, where the game and GeckoLib read it. */
    private static void assertShips(ResourceLocation location) {
        // Builds the classpath path assets/<namespace>/<path>, so kikoriki:textures/1.png is
        // looked up as assets/kikoriki/textures/1.png. The location is the failure message.
        assertNotNull(RenderersTest.class.getClassLoader().getResource("assets/" + location.func_110624_b() + "/" + location.func_110623_a()), location.toString());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyEntityTypeHasARendererGivingItsOwnTexture() {
        World world = new World(true);
        int types = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES) {
            String name = type.getRegistryName().func_110623_a();
            // Only the mod's own types are checked, and exactly 38 of them must be seen by the
            // end.
            if (!type.getRegistryName().func_110624_b().equals("kikoriki")) {
                continue;
            }
            types++;
            Entity entity = type.func_200721_a(world);
            EntityRenderer<?> renderer = MANAGER.getRenderer(type);
            assertNotNull(renderer, name);
            ResourceLocation texture = texture(renderer, entity);
            assertShips(texture);
            // A TranslatorRenderer also has a first layer, cast to an eyes layer, whose texture
            // must ship as well.
            if (renderer instanceof TranslatorRenderer) {
                assertShips(((AbstractEyesLayer<?, ?>) ((TranslatorRenderer) renderer).field_177097_h.get(0)).func_225636_a_().texture);
            }
            assertEquals("kikoriki", texture.func_110624_b(), name);
            // Only the Plutonian's default texture is checked here, textures/1.png, and the name
            // pattern is skipped for it.
            if (type == ModEntityTypes.PLUTONIAN) {
                assertEquals("textures/1.png", texture.func_110623_a());
                continue;
            }
            // The butterfly's texture carries its variant: textures/butterfly0.png.
            assertTrue(texture.func_110623_a().matches("textures/(babies/)?" + name + "[0-9]*\\.png"), texture.toString());
            // A GeckoLib model must give the same texture and take its model and animation files
            // from the registry path. For frog these are kikoriki:geo/frog.geo.json and
            // kikoriki:animations/frog.animation.json.
            if (renderer instanceof GeoEntityRenderer) {
                AnimatedGeoModel model = ((GeoEntityRenderer) renderer).getGeoModelProvider();
                IAnimatable animatable = (IAnimatable) entity;
                assertEquals(texture, model.getTextureLocation(animatable), name);
                assertEquals("kikoriki:geo/" + name + ".geo.json", model.getModelLocation(animatable).toString());
                assertEquals("kikoriki:animations/" + name + ".animation.json", model.getAnimationFileLocation(animatable).toString());
            }
            // Each butterfly variant from 0 to 3 must have a texture that ships, not only the
            // default one.
            if (entity instanceof ButterFlyEntity) {
                for (int variant = 0; variant < 4; ++variant) {
                    ((ButterFlyEntity) entity).setVariant(variant);
                    assertShips(texture(renderer, entity));
                }
            }
        }
        assertEquals(38, types);
    }

    /**
     * Renders each GeckoLib creature in nine states and compares the clip its last controller then
     * plays with the table below.
     */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyGeckoLibCreatureRendersTheClipItsPredicatePicksFromItsAnimationFile() {
        // states: still, moving, sitting, sitting+moving, in the air, air+moving, sitting in the air, swimming, still in water
        String sit = "idle W sit W idle W sit W idle";
        // Each row is "prefix|default clip|tokens". In the tokens, W means prefix plus default
        // clip, a token containing a dot is a whole clip name, and any other token is added to the
        // prefix.
        String flap = "idle W sit W flapping flapping sit flapping flapping";
        String walk = "idle W idle W idle W idle W idle";
        Map<String, String> rows = new HashMap<>();
        for (String id : "baby_chicko baby_dokko baby_kopatuch baby_krash baby_olga baby_rosa baby_walley krash moolya moonya mouseriki pin ladybug".split(" ")) {
            rows.put(id, "animation." + id + ".|walk|" + sit);
        }
        for (String id : "bb chicko dokko kopatuch rosa walley".split(" ")) {
            rows.put(id, "animation." + id + ".|move|" + sit);
        }
        rows.put("tigricia", "animation.tigritcia.|walk|" + sit);
        rows.put("baby_carlin", "animation.baby_carlin.|walk|" + flap);
        rows.put("baby_pin", "animation.baby_pin.|walk|" + flap);
        rows.put("carlin", "animation.carlin.|move|" + flap);
        rows.put("olga", "animation.olga.|move|" + flap);
        // Every token here now holds a dot, so each is a whole name; state 0 expects
        // animation.buufed_chicko.idle.
        rows.put("buffed_chicko", "animation.buffed_chicko.|walk|" + walk.replace("idle", "animation.buufed_chicko.idle"));
        rows.put("clay_dokko_son", "animation.clay_dokko_son.|move|" + walk);
        rows.put("iron_nurse", "animation.iron_nurse.|walk|" + walk);
        // With an empty prefix the default clip is the whole name, so W expects plain move.
        rows.put("catterpillar", "|move|" + walk);
        rows.put("frog", "|move|idle W idle W idle W idle idle idle");
        rows.put("demon", "animation.demon.|walk|idle W idle W target target target target target");
        rows.put("chrum", "animation.chrum.|walk|idle W sit W fly W sit swim idle");
        // A single token applies to all nine states.
        rows.put("butterfly", "animation.butterfly.|move|W");
        rows.put("fish", "animation.fish.|swim|W");
        rows.put("giant_butterfly", "animation.giant_butterfly.|fly|W");

        World world = new World(true);
        BlockPos pos = new BlockPos(0, 0, 0);
        int checked = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES) {
            Entity entity = "kikoriki".equals(type.getRegistryName().func_110624_b()) ? type.func_200721_a(world) : null;
            if (!(entity instanceof IAnimatable)) {
                continue;
            }
            String id = type.getRegistryName().func_110623_a();
            // Every animated kikoriki creature needs a row, and the count at the end makes sure
            // every row was used.
            assertTrue(rows.containsKey(id), id);
            String[] row = rows.get(id).split("\\|");
            String[] want = row[2].split(" ");
            GeoEntityRenderer renderer = (GeoEntityRenderer) MANAGER.getRenderer(type);
            for (int s = 0; s < 9; ++s) {
                ((LivingEntity) entity).field_70721_aZ = s % 2 == 1 ? 0.5F : 0.0F;
                if (entity instanceof TameableEntity) {
                    ((TameableEntity) entity).func_70904_g(s == 2 || s == 3 || s == 6);
                }
                // On the ground in states 0 to 3. In water in states 7 and 8, where the origin
                // block also becomes water; it is air in the other states.
                entity.field_70122_E = s < 4;
                entity.field_70171_ac = s >= 7;
                world.func_175656_a(pos, (s >= 7 ? Blocks.field_150355_j : Blocks.field_150350_a).func_176223_P());
                String token = want[want.length == 1 ? 0 : s];
                // For tigricia, state 1 reads W and expects animation.tigritcia.walk, and state 2
                // reads sit and expects animation.tigritcia.sit.
                String expected = token.equals("W") ? row[0] + row[1] : token.contains(".") ? token : row[0] + token;
                // Rendering runs the creature's animation predicates, which set the clip that clip
                // reads.
                renderer.func_225623_a_((LivingEntity) entity, 0.0F, 0.0F, new MatrixStack(), null, 15);
                assertEquals(expected, clip((IAnimatable) entity), id + " in state " + s);
            }
            ++checked;
        }
        assertEquals(rows.size(), checked);
    }

    /** The clip the creature's last controller plays after a render; null when its animation file lacks the one set. */
    @SuppressWarnings("rawtypes")
    private static String clip(IAnimatable animatable) {
        String clip = null;
        for (AnimationController controller : animatable.getFactory().getOrCreateAnimationData().getAnimationControllers().values()) {
            AnimationBuilder builder = controller.getPlayingAnimation();
            // Each controller overwrites the value, so the last one in iteration order decides;
            // its first queued clip is taken.
            clip = builder == null ? null : builder.getRawAnimationList().get(0).animationName;
        }
        return clip;
    }

    @Test
    void plutonianIsScaledByItsSizeWithAFloorAndTexturedByItsVariant() {
        PlutonianRenderer renderer = (PlutonianRenderer) MANAGER.getRenderer(ModEntityTypes.PLUTONIAN);
        PlutonianEntity plutonian = ModEntityTypes.PLUTONIAN.func_200721_a(new World(true));
        // Each pair is a scale set on the Plutonian and the scale the renderer must apply on x and
        // y. Both 0 and -2 render at 1.
        float[][] scales = {{0.5F, 0.5F}, {1.4F, 1.4F}, {0.0F, 1.0F}, {-2.0F, 1.0F}};
        for (float[] s : scales) {
            plutonian.setPlutonianScale(s[0]);
            MatrixStack stack = new MatrixStack();
            renderer.func_225620_a_(plutonian, stack, 0.0F);
            assertEquals(s[1], stack.func_227866_c_().scaleX, 0.0F);
            assertEquals(s[1], stack.func_227866_c_().scaleY, 0.0F);
        }
        for (int variant = 0; variant < 7; ++variant) {
            plutonian.setVariant(variant);
            // Variants 0 to 6 map to textures 1.png to 7.png, and each of these must ship.
            assertEquals("kikoriki:textures/" + (variant + 1) + ".png", renderer.func_110775_a(plutonian).toString());
            assertShips(renderer.func_110775_a(plutonian));
        }
    }

    @Test
    void theClientProxyGivesTheClientsPlayer() {
        ClientPlayerEntity player = new ClientPlayerEntity(new World(true));
        Minecraft.func_71410_x().field_71439_g = player;
        // The proxy must return the very player object set on the Minecraft instance.
        assertSame(player, KikorikiMain.PROXY.getClientSidePlayer());
    }
}
