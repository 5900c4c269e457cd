/*
 * Registers the mod's entity types by reflecting over ModEntityTypes when the entity type registry
 * event fires, so new types need no entry here.
 */
package com.beldator.kikoriki.util;

import com.beldator.kikoriki.init.ModEntityTypes;

import java.lang.reflect.Field;

import net.minecraft.entity.EntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registry events are posted on the mod bus, not the game bus, which is why Bus.MOD is used.
 */
@Mod.EventBusSubscriber(modid = "kikoriki", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ServerEvents {
    // Registers every EntityType (or array of them) held in a static field of ModEntityTypes
    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityType<?>> event)
    {
        try {
            // getDeclaredFields returns only the fields ModEntityTypes declares itself, in no
            // guaranteed order, so registration must not depend on order.
            Field[] fields = ModEntityTypes.class.getDeclaredFields();
            for(Field f : fields)
            {
                // A null receiver works only for static fields: an instance field throws
                // NullPointerException, and an inaccessible one throws IllegalAccessException.
                // Null values and other types match neither branch and are skipped.
                Object obj = f.get(null);
                if (obj instanceof EntityType)
                {
                    event.getRegistry().register((EntityType<?>) obj);
                }
                else if (obj instanceof EntityType[])
                {
                    for (EntityType<?> type : (EntityType<?>[]) obj)
                    {
                        event.getRegistry().register(type);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // Wrapping the exception stops registration loudly instead of quietly leaving types
            // out.
            throw new RuntimeException(e);
        }
    }
}
