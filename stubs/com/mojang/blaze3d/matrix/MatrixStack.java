// Stand-in for Minecraft's MatrixStack, written from the mod's calls: a stack of plain scale-and-translate transforms.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new Entry());
    }

    /** scale: multiplies the current scale on each axis. */
    public void func_227862_a_(float x, float y, float z) {
        Entry e = stack.peek();
        e.scaleX *= x;
        e.scaleY *= y;
        e.scaleZ *= z;
    }

    /** translate: moves by the given amounts in the current (scaled) frame. */
    public void func_227861_a_(double x, double y, double z) {
        Entry e = stack.peek();
        e.x += x * e.scaleX;
        e.y += y * e.scaleY;
        e.z += z * e.scaleZ;
    }

    /** getLast: the current transform. */
    public Entry func_227866_c_() {
        return stack.peek();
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

        Entry(Entry other) {
            scaleX = other.scaleX;
            scaleY = other.scaleY;
            scaleZ = other.scaleZ;
            x = other.x;
            y = other.y;
            z = other.z;
        }
    }
}
