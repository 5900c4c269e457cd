/*
 * Defines a plain animal whose two constructors end in one super call; it adds three movement
 * behaviours with speed factors, overrides two base attribute values, reports a fixed
 * CreatureAttribute and returns null from func_90011_a.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ModEntityTypes;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;

public class AntEntity extends AnimalEntity {


    public AntEntity(EntityType<? extends AntEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Supplies ModEntityTypes.ANT so a caller needs only a World.
     */
    public AntEntity(World worldIn) {
        this(ModEntityTypes.ANT, worldIn);
    }

    /**
     * Adds SwimGoal, PanicGoal at speed factor 1.25 and WaterAvoidingRandomWalkingGoal at 1.0 to
     * field_70714_bg under keys 1, 2 and 3.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1,new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new PanicGoal(this,  1.25D));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D, 10.0F));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.1D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223224_c_;
    }

    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        return null;
    }


}
