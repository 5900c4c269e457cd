/*
 * Declares the mod's music disc and dance sound events through a Forge deferred register under the
 * kikoriki namespace. Each pair builds a SoundEvent lazily and registers that supplier under the
 * same path, so the RegistryObject resolves to it once registry events have fired.
 */
package com.beldator.kikoriki.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicHandler {
    /**
     * Entries reach the sound registry only after MUSIC is registered on the mod event bus, and
     * reading a RegistryObject before then fails.
     */
    public static DeferredRegister<SoundEvent> MUSIC = new DeferredRegister<>(ForgeRegistries.SOUND_EVENTS, "kikoriki");

    /**
     * Lazy caches its first result, so the deferred register and any direct get share one
     * SoundEvent instance. The ResourceLocation path must match both the register name and the key
     * in sounds.json.
     */
    public static final Lazy<SoundEvent> LAZY_KRASH_THEME = Lazy.of(() -> new SoundEvent(new ResourceLocation("kikoriki", "disc.krash_theme")));
    public static final RegistryObject<SoundEvent> KRASH_THEME = MUSIC.register("disc.krash_theme", LAZY_KRASH_THEME);

    public static final Lazy<SoundEvent> LAZY_CHICKO_THEME = Lazy.of(() -> new SoundEvent(new ResourceLocation("kikoriki", "disc.chicko_theme")));
    public static final RegistryObject<SoundEvent> CHICKO_THEME = MUSIC.register("disc.chicko_theme", LAZY_CHICKO_THEME);

    public static final Lazy<SoundEvent> LAZY_CARLIN_THEME = Lazy.of(() -> new SoundEvent(new ResourceLocation("kikoriki", "disc.carlin_theme")));
    public static final RegistryObject<SoundEvent> CARLIN_THEME = MUSIC.register("disc.carlin_theme", LAZY_CARLIN_THEME);

    /**
     * Paths may contain dots, as disc.from.vint and disco.dancer do, and they are used unchanged
     * in both places.
     */
    public static final Lazy<SoundEvent> LAZY_DISC_FROM_VINT = Lazy.of(() -> new SoundEvent(new ResourceLocation("kikoriki", "disc.from.vint")));
    public static final RegistryObject<SoundEvent> DISC_FROM_VINT = MUSIC.register("disc.from.vint", LAZY_DISC_FROM_VINT);

    public static final Lazy<SoundEvent> LAZY_DISCO = Lazy.of(() -> new SoundEvent(new ResourceLocation("kikoriki", "disco.dancer")));
    public static final RegistryObject<SoundEvent> DISCO_MUSIC = MUSIC.register("disco.dancer", LAZY_DISCO);

    public static final Lazy<SoundEvent> LAZY_O_ROSA = Lazy.of(() -> new SoundEvent(new ResourceLocation("kikoriki", "disc.o_rosa")));
    public static final RegistryObject<SoundEvent> O_ROSA_MUSIC = MUSIC.register("disc.o_rosa", LAZY_O_ROSA);

    public static final Lazy<SoundEvent> LAZY_MY_BUTTERFLY = Lazy.of(() -> new SoundEvent(new ResourceLocation("kikoriki", "disc.my_butterfly")));
    public static final RegistryObject<SoundEvent> MY_BUTTERFLY_MUSIC = MUSIC.register("disc.my_butterfly", LAZY_MY_BUTTERFLY);

    public static final Lazy<SoundEvent> LAZY_WALLEY_THEME = Lazy.of(() -> new SoundEvent(new ResourceLocation("kikoriki", "disc.walley_theme")));
    public static final RegistryObject<SoundEvent> WALLEY_THEME = MUSIC.register("disc.walley_theme", LAZY_WALLEY_THEME);

    public static final Lazy<SoundEvent> LAZY_OLGA_THEME = Lazy.of(() -> new SoundEvent(new ResourceLocation("kikoriki", "disc.olga_theme")));
    public static final RegistryObject<SoundEvent> OLGA_THEME = MUSIC.register("disc.olga_theme", LAZY_OLGA_THEME);
}
