/*
 * Tigricia chases and strikes its attack target once that target is stored at start. The goal
 * starts only for a live target while the mob is not sitting. It keeps the target so that later
 * checks can see when the mob's own target has changed. Each tick it looks at the target, picks
 * one of three speeds from the squared distance and strikes when in reach.
 */
package com.beldator.kikoriki.entity.ai;

import com.beldator.kikoriki.entity.TigriciaEntity;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

/**
 * Tigricia stalks its attack target like a cat: slowly from afar, at a sprint once close enough
 * to pounce, and strikes when in reach, once a second.
 */
public class TigriciaAttackGoal extends Goal {
    private final TigriciaEntity tigricia;
    private LivingEntity target;
    /**
     * Ticks left before the next strike may land. Zero lets a strike land at once.
     */
    private int attackCooldown;

    public TigriciaAttackGoal(TigriciaEntity tigricia) {
        this.tigricia = tigricia;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity livingentity = this.tigricia.func_70638_az();
        if (livingentity == null || !livingentity.func_70089_S() || this.tigricia.func_70906_o()) {
            return false;
        }
        this.target = livingentity;
        return true;
    }

    /**
     * Gives up once the target dies, changes, or is more than 15 blocks away.
     */
    @Override
    public boolean func_75253_b() {
        return this.target.func_70089_S() && this.tigricia.func_70638_az() == this.target && !this.tigricia.func_70906_o() && this.tigricia.func_70068_e(this.target) <= 225.0D;
    }

    @Override
    public void func_75249_e() {
        this.attackCooldown = 0;
    }

    @Override
    public void func_75251_c() {
        this.target = null;
        // Clearing the path keeps the mob from walking on after the goal ends.
        this.tigricia.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        this.tigricia.func_70671_ap().func_75651_a(this.target, 30.0F, 30.0F);
        // A squared length, to match the squared distance: twice func_213311_cf(), squared. A
        // value of 0.6 gives 1.2 * 1.2 = 1.44.
        double reach = (double)(this.tigricia.func_213311_cf() * 2.0F * this.tigricia.func_213311_cf() * 2.0F);
        double distance = this.tigricia.func_70068_e(this.target);
        double speed = 0.8D;
        // Squared bounds, so 16 is 4 blocks and 100 is 10. With reach 1.44, at 3 blocks (9) it
        // sprints at 1.33, at 12 blocks (144) it creeps at 0.6 and at 6 blocks (36) it walks at
        // 0.8.
        if (distance > reach && distance < 16.0D) {
            speed = 1.33D;
        } else if (distance > 100.0D) {
            speed = 0.6D;
        }
        this.tigricia.func_70661_as().func_75497_a(this.target, speed);
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);
        // The cooldown drops before this check, so after a strike sets it to 20 the next strike
        // lands exactly 20 ticks later.
        if (distance <= reach && this.attackCooldown <= 0) {
            this.attackCooldown = 20;
            this.tigricia.func_70652_k(this.target);
        }
    }
}
