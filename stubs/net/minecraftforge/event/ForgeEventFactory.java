// Stand-in for Forge's ForgeEventFactory, written from the mod's calls: posts Forge's hooks on the game bus and reads their answer.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;

public class ForgeEventFactory {
    /** True when a listener canceled the taming. */
    public static boolean onAnimalTame(AnimalEntity animal, PlayerEntity tamer) {
        return MinecraftForge.EVENT_BUS.post(new AnimalTameEvent(animal, tamer));
    }

    /** Whether the mob may change blocks: the world's mobGriefing rule. */
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return world.isMobGriefing();
    }
}
