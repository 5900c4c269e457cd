// Stand-in for Minecraft's FireballEntity, written from the mod's calls: a ghast-type fireball with its shooter and its acceleration towards where it was aimed.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class FireballEntity extends Entity {
    public LivingEntity field_70235_a;
    public double field_70232_b;
    public double field_70233_c;
    public double field_70230_d;

    /** Starts at the shooter's position; the aim (accelX, accelY, accelZ) becomes an acceleration of length 0.1 in that direction. */
    public FireballEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(EntityType.field_200767_G, worldIn);
        this.field_70235_a = shooter;
        this.func_70012_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), shooter.field_70177_z, shooter.field_70125_A);
        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        if (length != 0.0D) {
            this.field_70232_b = accelX / length * 0.1D;
            this.field_70233_c = accelY / length * 0.1D;
            this.field_70230_d = accelZ / length * 0.1D;
        }
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(CompoundNBT compound) {
    }

    protected void func_213281_b(CompoundNBT compound) {
    }
}
