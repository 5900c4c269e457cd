// Stand-in for Minecraft's MatrixStack, written from the mod's calls: a plain scale-and-translate transform.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
    private final Entry last = new Entry();

    /** scale: multiplies the current scale on each axis. */
    public void func_227862_a_(float x, float y, float z) {
        last.scaleX *= x;
        last.scaleY *= y;
        last.scaleZ *= z;
    }

    /** translate: moves by the given amounts in the current (scaled) frame. */
    public void func_227861_a_(double x, double y, double z) {
        last.x += x * last.scaleX;
        last.y += y * last.scaleY;
        last.z += z * last.scaleZ;
    }

    /** getLast: the current transform. */
    public Entry func_227866_c_() {
        return last;
    }

    /** One transform: a scale per axis and a translation. */
    public static final class Entry {
        public float scaleX = 1.0F;
        public float scaleY = 1.0F;
        public float scaleZ = 1.0F;
        public double x;
        public double y;
        public double z;

        Entry() {
        }
    }
}
