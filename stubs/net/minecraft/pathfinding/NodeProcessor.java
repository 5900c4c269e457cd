// Stand-in for Minecraft's NodeProcessor, written from the mod's calls: holds whether paths may enter doors, open doors and swim.
package net.minecraft.pathfinding;

public abstract class NodeProcessor {
    protected boolean field_176180_f;
    protected boolean field_176181_g;
    protected boolean field_176183_h;

    public void func_186317_a(boolean canEnterDoorsIn) {
        this.field_176180_f = canEnterDoorsIn;
    }

    public void func_186321_b(boolean canOpenDoorsIn) {
        this.field_176181_g = canOpenDoorsIn;
    }

    public void func_186316_c(boolean canSwimIn) {
        this.field_176183_h = canSwimIn;
    }
}
