package com.beldator.kikoriki.entity.ai;

import com.beldator.kikoriki.entity.ClayDokkoSonEntity;
import com.beldator.kikoriki.entity.DokkoEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.player.PlayerEntity;

/**
 * The clay son takes as its target whatever last hurt a Dokko within 10 blocks, unless that was
 * another Dokko, another clay son or a player in creative mode. TargetGoal keeps the target while
 * it lives and stays within follow range.
 */
public class DefendDokkoTargetGoal extends TargetGoal {
    private final ClayDokkoSonEntity son;
    private LivingEntity attacker;

    public DefendDokkoTargetGoal(ClayDokkoSonEntity son) {
        super(son, false);
        this.son = son;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        List<DokkoEntity> list = this.son.field_70170_p.func_175647_a(DokkoEntity.class, this.son.func_174813_aQ().func_186662_g(10.0D), (entity) -> entity.func_70089_S());
        for (DokkoEntity dokko : list) {
            LivingEntity livingentity = dokko.func_70643_av();
            if (this.canDefendAgainst(livingentity)) {
                this.attacker = livingentity;
                return true;
            }
        }
        return false;
    }

    private boolean canDefendAgainst(LivingEntity livingentity) {
        if (livingentity == null || !livingentity.func_70089_S() || livingentity instanceof DokkoEntity || livingentity instanceof ClayDokkoSonEntity) {
            return false;
        }
        return !(livingentity instanceof PlayerEntity) || !((PlayerEntity)livingentity).field_71075_bZ.field_75098_d;
    }

    @Override
    public void func_75249_e() {
        this.son.func_70624_b(this.attacker);
        super.func_75249_e();
    }
}
