package com.beldator.kikoriki.entity.ai;

import com.beldator.kikoriki.entity.ChrumEntity;

import java.util.EnumSet;

import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Now and then (one check in chance) Chrum, swimming at the surface, leaps out of the water in
 * the direction it faces, over to water a few blocks ahead. The leap lasts until it is back in
 * water or on the ground.
 */
public class JumpOverWaterGoal extends Goal {
    private final ChrumEntity chrum;
    private final int chance;
    private double dirX;
    private double dirZ;
    private int leapTicks;

    public JumpOverWaterGoal(ChrumEntity chrum, int chance) {
        this.chrum = chrum;
        this.chance = chance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }

    @Override
    public boolean func_75250_a() {
        if (this.chrum.func_70906_o() || !this.chrum.func_70090_H() || this.chrum.func_70681_au().nextInt(this.chance) != 0) {
            return false;
        }
        double yaw = Math.toRadians((double)this.chrum.field_70177_z);
        this.dirX = -Math.sin(yaw);
        this.dirZ = Math.cos(yaw);
        World world = this.chrum.field_70170_p;
        int x = MathHelper.func_76128_c(this.chrum.func_226277_ct_());
        int y = MathHelper.func_76128_c(this.chrum.func_226278_cu_());
        int z = MathHelper.func_76128_c(this.chrum.func_226281_cx_());
        BlockPos landing = new BlockPos(MathHelper.func_76128_c(this.chrum.func_226277_ct_() + this.dirX * 4.0D), y, MathHelper.func_76128_c(this.chrum.func_226281_cx_() + this.dirZ * 4.0D));
        // Air above it (so it is at the surface), water to land in and air above the landing.
        return world.func_180495_p(new BlockPos(x, y + 1, z)).func_196958_f()
                && world.func_180495_p(landing).func_177230_c() == Blocks.field_150355_j
                && world.func_180495_p(landing.func_177984_a()).func_196958_f();
    }

    @Override
    public boolean func_75253_b() {
        return this.leapTicks < 5 || (this.leapTicks < 60 && !this.chrum.func_70090_H() && !this.chrum.field_70122_E);
    }

    @Override
    public void func_75249_e() {
        this.leapTicks = 0;
        this.chrum.func_70661_as().func_75499_g();
        this.chrum.func_213317_d(this.chrum.func_213322_ci().func_72441_c(this.dirX * 0.6D, 0.7D, this.dirZ * 0.6D));
    }

    @Override
    public void func_75246_d() {
        ++this.leapTicks;
    }

    @Override
    public void func_75251_c() {
        this.leapTicks = 0;
    }
}
