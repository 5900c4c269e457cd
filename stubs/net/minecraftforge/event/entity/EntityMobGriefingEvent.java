// Stand-in for Forge's EntityMobGriefingEvent, written from the mod's calls: asks whether a mob may change the world.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

public class EntityMobGriefingEvent extends EntityEvent {
    public EntityMobGriefingEvent(Entity entity) {
        super(entity);
    }
}
