// Stand-in for Minecraft's GuardianEntity, written from the mod's calls: a monster whose target goals the mod extends.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class GuardianEntity extends MonsterEntity {
    public GuardianEntity(EntityType<? extends GuardianEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
