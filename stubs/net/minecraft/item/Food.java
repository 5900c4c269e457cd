// Stand-in for Minecraft's Food, written from the mod's calls: the hunger and saturation an eaten item gives.
package net.minecraft.item;

/**
 * Keeps only hunger, saturation and meat; Minecraft's Food also carries effects and the
 * always-edible and fast-eating flags.
 */
public class Food {
    private final int value;
    private final float saturation;
    private final boolean meat;

    private Food(int value, float saturation, boolean meat) {
        this.value = value;
        this.saturation = saturation;
        this.meat = meat;
    }

    public int func_221466_a() {
        return value;
    }

    public float func_221469_b() {
        return saturation;
    }

    public boolean func_221467_c() {
        return meat;
    }

    public static class Builder {
        private int value;
        private float saturation;
        private boolean meat;

        public Food.Builder func_221456_a(int hunger) {
            this.value = hunger;
            return this;
        }

        public Food.Builder func_221454_a(float saturation) {
            this.saturation = saturation;
            return this;
        }

        /** meat */
        public Food.Builder func_221451_a() {
            this.meat = true;
            return this;
        }

        public Food func_221453_d() {
            return new Food(value, saturation, meat);
        }
    }
}
