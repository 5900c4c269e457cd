/*
 * Registers renderers for the mod's entity types when the client reaches its setup stage. The
 * class loads only on the client, and its annotations wire it to the mod event bus. Because of
 * that, onClientSetup runs when FMLClientSetupEvent fires, with no manual registration call
 * anywhere. Each line pairs one ModEntityTypes handle with a renderer factory. Blank lines split
 * the calls into a main run, a run of baby forms plus two further types, and a final run of three.
 */
package com.beldator.kikoriki.util;

import com.beldator.kikoriki.client.renderer.entity.AntRenderer;
import com.beldator.kikoriki.client.renderer.entity.BBRenderer;
import com.beldator.kikoriki.client.renderer.entity.BabyCarlinRenderer;
import com.beldator.kikoriki.client.renderer.entity.BabyChickoRenderer;
import com.beldator.kikoriki.client.renderer.entity.BabyDokkoRenderer;
import com.beldator.kikoriki.client.renderer.entity.BabyKopatuchRenderer;
import com.beldator.kikoriki.client.renderer.entity.BabyKrashRenderer;
import com.beldator.kikoriki.client.renderer.entity.BabyOlgaRenderer;
import com.beldator.kikoriki.client.renderer.entity.BabyPinRenderer;
import com.beldator.kikoriki.client.renderer.entity.BabyRosaRenderer;
import com.beldator.kikoriki.client.renderer.entity.BabyWalleyRenderer;
import com.beldator.kikoriki.client.renderer.entity.BuffedChickoRenderer;
import com.beldator.kikoriki.client.renderer.entity.ButterFlyRenderer;
import com.beldator.kikoriki.client.renderer.entity.CarlinRenderer;
import com.beldator.kikoriki.client.renderer.entity.CatterPillarRenderer;
import com.beldator.kikoriki.client.renderer.entity.ChickoRenderer;
import com.beldator.kikoriki.client.renderer.entity.ChrumRenderer;
import com.beldator.kikoriki.client.renderer.entity.ClayDokkoSonRenderer;
import com.beldator.kikoriki.client.renderer.entity.CrabRenderer;
import com.beldator.kikoriki.client.renderer.entity.DemonRenderer;
import com.beldator.kikoriki.client.renderer.entity.DokkoRenderer;
import com.beldator.kikoriki.client.renderer.entity.FishRenderer;
import com.beldator.kikoriki.client.renderer.entity.FrogRenderer;
import com.beldator.kikoriki.client.renderer.entity.GiantButterFlyRenderer;
import com.beldator.kikoriki.client.renderer.entity.IronNurseRenderer;
import com.beldator.kikoriki.client.renderer.entity.KopatuchRenderer;
import com.beldator.kikoriki.client.renderer.entity.KrashRenderer;
import com.beldator.kikoriki.client.renderer.entity.LadybugRenderer;
import com.beldator.kikoriki.client.renderer.entity.MoolyaRenderer;
import com.beldator.kikoriki.client.renderer.entity.MoonyaRenderer;
import com.beldator.kikoriki.client.renderer.entity.MouserikiRenderer;
import com.beldator.kikoriki.client.renderer.entity.OlgaRenderer;
import com.beldator.kikoriki.client.renderer.entity.PinRenderer;
import com.beldator.kikoriki.client.renderer.entity.PlutonianRenderer;
import com.beldator.kikoriki.client.renderer.entity.RosaRenderer;
import com.beldator.kikoriki.client.renderer.entity.TigriciaRenderer;
import com.beldator.kikoriki.client.renderer.entity.TranslatorRenderer;
import com.beldator.kikoriki.client.renderer.entity.WalleyRenderer;
import com.beldator.kikoriki.init.ModEntityTypes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "kikoriki", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // KrashRenderer::new is a constructor reference used as the renderer factory. It is not
        // invoked here, so no renderer exists yet, and each renderer class needs a constructor
        // whose parameter matches the factory's argument. A type left out of these calls gets no
        // renderer from this method.
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.KRASH, KrashRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.CHICKO, ChickoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.CARLIN, CarlinRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.OLGA, OlgaRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.ROSA, RosaRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.WALLEY, WalleyRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.KOPATUCH, KopatuchRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.DOKKO, DokkoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.PIN, PinRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.FISH, FishRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BUTTERFLY, ButterFlyRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.CATTERPILLAR, CatterPillarRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.FROG, FrogRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.IRON_NURSE, IronNurseRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.GIANT_BUTTERFLY, GiantButterFlyRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BB, BBRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.DEMON, DemonRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.CHRUM, ChrumRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.CRAB, CrabRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.TRANSLATOR, TranslatorRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.PLUTONIAN, PlutonianRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.MOUSERIKI, MouserikiRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.ANT, AntRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.LADYBUG, LadybugRenderer::new);

        // Baby forms are separate entity types, each bound to its own renderer class. Adding a
        // baby type therefore means adding a line here as well as the entity type itself.
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BABY_KRASH, BabyKrashRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BABY_CHICKO, BabyChickoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BABY_WALLEY, BabyWalleyRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BABY_ROSA, BabyRosaRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BABY_OLGA, BabyOlgaRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BABY_CARLIN, BabyCarlinRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BABY_DOKKO, BabyDokkoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BABY_KOPATUCH, BabyKopatuchRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BABY_PIN, BabyPinRenderer::new);
        // CLAY_DOKKO_SON and BUFFED_CHICKO sit in the same run as the baby forms but, like every
        // other line, name their own renderer class.
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.CLAY_DOKKO_SON, ClayDokkoSonRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BUFFED_CHICKO, BuffedChickoRenderer::new);

        // The last three types register the same way. Any new entity type needs a matching line
        // here before its entities can be drawn with a custom renderer.
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.TIGRICIA, TigriciaRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.MOOLYA, MoolyaRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.MOONYA, MoonyaRenderer::new);
    }
}
