// Stand-in for Minecraft's IllusionerEntity, written from the mod's calls: a spellcasting illager.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class IllusionerEntity extends AbstractIllagerEntity {
    public IllusionerEntity(EntityType<? extends IllusionerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
