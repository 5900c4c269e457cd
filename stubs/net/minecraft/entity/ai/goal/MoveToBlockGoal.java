// Stand-in for Minecraft's MoveToBlockGoal, written from the mod's calls: searches nearby blocks for one the goal accepts, walks there and notes its arrival.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final CreatureEntity field_75539_a;
    public final double field_179492_d;
    protected int field_179496_a;
    protected int field_179493_e;
    protected BlockPos field_179494_b = new BlockPos(0, 0, 0);
    private boolean isAboveDestination;
    private final int searchLength;
    private final int verticalSearchRange;
    protected int field_203112_e;

    public MoveToBlockGoal(CreatureEntity creature, double speedIn, int length) {
        this.field_75539_a = creature;
        this.field_179492_d = speedIn;
        this.searchLength = length;
        this.verticalSearchRange = 1;
    }

    public boolean func_75250_a() {
        if (this.field_179496_a > 0) {
            --this.field_179496_a;
            return false;
        }
        this.field_179496_a = 200 + this.field_75539_a.func_70681_au().nextInt(200);
        return this.func_179489_g();
    }

    public boolean func_75253_b() {
        return this.field_179493_e <= 1200 && this.func_179488_a(this.field_75539_a.field_70170_p, this.field_179494_b);
    }

    public void func_75249_e() {
        this.moveToDestination();
        this.field_179493_e = 0;
    }

    protected void moveToDestination() {
        this.field_75539_a.func_70661_as().func_75492_a(this.field_179494_b.func_177958_n() + 0.5D, this.field_179494_b.func_177956_o() + 1, this.field_179494_b.func_177952_p() + 0.5D, this.field_179492_d);
    }

    public boolean func_203108_i() {
        return this.field_179493_e % 40 == 0;
    }

    /** Arrived when the creature is within one block of the middle of the block above the destination. */
    public void func_75246_d() {
        double dx = this.field_179494_b.func_177958_n() + 0.5D - this.field_75539_a.func_226277_ct_();
        double dy = this.field_179494_b.func_177956_o() + 1.5D - this.field_75539_a.func_226278_cu_();
        double dz = this.field_179494_b.func_177952_p() + 0.5D - this.field_75539_a.func_226281_cx_();
        if (dx * dx + dy * dy + dz * dz >= 1.0D) {
            this.isAboveDestination = false;
            ++this.field_179493_e;
            if (this.func_203108_i()) {
                this.moveToDestination();
            }
        } else {
            this.isAboveDestination = true;
            --this.field_179493_e;
        }
    }

    protected boolean func_179487_f() {
        return this.isAboveDestination;
    }

    /**
     * Looks ring by ring outwards from the creature's block and keeps the first accepted block. Each ring is tried on the
     * layer field_203112_e first, then on the other layers from verticalSearchRange below to verticalSearchRange above,
     * nearest to the creature's layer first.
     */
    protected boolean func_179489_g() {
        BlockPos origin = new BlockPos(this.field_75539_a);
        List<Integer> layers = new ArrayList<>();
        layers.add(this.field_203112_e);
        for (int d = 0; d <= this.verticalSearchRange; ++d) {
            if (!layers.contains(d)) {
                layers.add(d);
            }
            if (!layers.contains(-d)) {
                layers.add(-d);
            }
        }
        for (int r = 0; r <= this.searchLength; ++r) {
            for (int dy : layers) {
                for (int dx = -r; dx <= r; ++dx) {
                    for (int dz = -r; dz <= r; ++dz) {
                        if (Math.abs(dx) != r && Math.abs(dz) != r) {
                            continue;
                        }
                        BlockPos pos = new BlockPos(origin.func_177958_n() + dx, origin.func_177956_o() + dy, origin.func_177952_p() + dz);
                        if (this.func_179488_a(this.field_75539_a.field_70170_p, pos)) {
                            this.field_179494_b = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean func_179488_a(IWorldReader worldIn, BlockPos pos);
}
