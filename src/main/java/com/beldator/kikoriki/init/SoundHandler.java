/*
 * Creates the mod's frog and fish sound events as static constants when the class loads. It then
 * adds all six to the game's sound event registry when Forge fires the registry event on the mod
 * bus. The class annotation subscribes the static handler automatically, so nothing else has to
 * call it.
 */
package com.beldator.kikoriki.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "kikoriki", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoundHandler
{
	public static final SoundEvent ENTITY_FROG_DEATH = createEvent("frog_death");
	public static final SoundEvent ENTITY_FROG_HURT = createEvent("frog_hurt");
	public static final SoundEvent ENTITY_FROG_IDLE = createEvent("frog_idle");
	
	public static final SoundEvent ENTITY_FISH_DEATH = createEvent("fish_death");
	public static final SoundEvent ENTITY_FISH_HURT = createEvent("fish_hurt");
	public static final SoundEvent ENTITY_FISH_FLOP = createEvent("fish_flop");
	
	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> evt) {
		evt.getRegistry().register(ENTITY_FROG_DEATH);
		evt.getRegistry().register(ENTITY_FROG_HURT);
		evt.getRegistry().register(ENTITY_FROG_IDLE);
		evt.getRegistry().register(ENTITY_FISH_DEATH);
		evt.getRegistry().register(ENTITY_FISH_HURT);
		evt.getRegistry().register(ENTITY_FISH_FLOP);
	}

	private static SoundEvent createEvent(final String soundName) {
		final ResourceLocation soundID = new ResourceLocation("kikoriki", soundName);
		// The same kikoriki:name location serves as both the sound id and the registry name. For
		// example, "frog_death" becomes kikoriki:frog_death, which has to match a key in the mod's
		// sounds.json for a sound to play.
		return new SoundEvent(soundID).setRegistryName(soundID);
	}


}
