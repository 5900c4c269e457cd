// Stand-in for Minecraft's SpellcastingIllagerEntity, written from the mod's calls: the parent of spellcasting illagers.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class SpellcastingIllagerEntity extends AbstractIllagerEntity {
    protected SpellcastingIllagerEntity(EntityType<? extends SpellcastingIllagerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
