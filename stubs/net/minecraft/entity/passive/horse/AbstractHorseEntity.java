// Stand-in for Minecraft's AbstractHorseEntity, written from the mod's calls: a horse that is tame or not.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;

public abstract class AbstractHorseEntity extends AnimalEntity {
    private boolean tame;

    protected AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public boolean func_110248_bS() {
        return this.tame;
    }

    public void func_110234_j(boolean tameIn) {
        this.tame = tameIn;
    }
}
