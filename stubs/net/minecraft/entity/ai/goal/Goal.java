// Stand-in for Minecraft's Goal, written from the mod's calls: the start/continue/run hooks and the mutex flags.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    /** The selector does not run goals, so the flags that keep goals apart are not kept. */
    public void func_220684_a(EnumSet<Goal.Flag> flagSet) {
    }

    public static enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
