// Stand-in for Forge's AnimalTameEvent, written from the mod's calls: posted when a player tames an animal; canceling stops the taming.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class AnimalTameEvent extends EntityEvent {
    public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
        super(animal);
    }
}
