package com.beldator.kikoriki.client.renderer.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.kikoriki.KikorikiMain;
import com.beldator.kikoriki.entity.PlutonianEntity;
import com.beldator.kikoriki.init.ModEntityTypes;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Issue 7 (and issue 5's client proxy): the renderers and models, after the client start. */
class RenderersTest {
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

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyEntityTypeHasARendererGivingItsOwnTexture() {
        World world = new World(true);
        int types = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES) {
            String name = type.getRegistryName().func_110623_a();
            if (!type.getRegistryName().func_110624_b().equals("kikoriki")) {
                continue;
            }
            types++;
            Entity entity = type.func_200721_a(world);
            EntityRenderer<?> renderer = MANAGER.getRenderer(type);
            assertNotNull(renderer, name);
            ResourceLocation texture = texture(renderer, entity);
            assertEquals("kikoriki", texture.func_110624_b(), name);
            if (type == ModEntityTypes.PLUTONIAN) {
                assertEquals("textures/1.png", texture.func_110623_a());
                continue;
            }
            // The butterfly's texture carries its variant: textures/butterfly0.png.
            assertTrue(texture.func_110623_a().matches("textures/(babies/)?" + name + "[0-9]*\\.png"), texture.toString());
            if (renderer instanceof GeoEntityRenderer) {
                AnimatedGeoModel model = ((GeoEntityRenderer) renderer).getGeoModelProvider();
                IAnimatable animatable = (IAnimatable) entity;
                assertEquals(texture, model.getTextureLocation(animatable), name);
                assertEquals("kikoriki:geo/" + name + ".geo.json", model.getModelLocation(animatable).toString());
                assertEquals("kikoriki:animations/" + name + ".animation.json", model.getAnimationFileLocation(animatable).toString());
            }
        }
        assertEquals(38, types);
    }

    @Test
    void plutonianIsScaledByItsSizeWithAFloorAndTexturedByItsVariant() {
        PlutonianRenderer renderer = (PlutonianRenderer) MANAGER.getRenderer(ModEntityTypes.PLUTONIAN);
        PlutonianEntity plutonian = ModEntityTypes.PLUTONIAN.func_200721_a(new World(true));
        float[][] scales = {{0.5F, 0.5F}, {1.4F, 1.4F}, {0.0F, 1.0F}, {-2.0F, 1.0F}};
        for (float[] s : scales) {
            plutonian.setPlutonianScale(s[0]);
            MatrixStack stack = new MatrixStack();
            renderer.func_225620_a_(plutonian, stack, 0.0F);
            assertEquals(s[1], stack.func_227866_c_().scaleX, 0.0F);
            assertEquals(s[1], stack.func_227866_c_().scaleY, 0.0F);
        }
        plutonian.setVariant(6);
        assertEquals("kikoriki:textures/7.png", renderer.func_110775_a(plutonian).toString());
    }

    @Test
    void theClientProxyGivesTheClientsPlayer() {
        ClientPlayerEntity player = new ClientPlayerEntity(new World(true));
        Minecraft.func_71410_x().field_71439_g = player;
        assertSame(player, KikorikiMain.PROXY.getClientSidePlayer());
    }
}
