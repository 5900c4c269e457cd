// Stand-in for Minecraft's BossInfo, written from the mod's calls: a boss bar's name, fill percent, colour, overlay and sky setting.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    protected ITextComponent field_186750_b;
    protected float field_186751_c;
    protected BossInfo.Color field_186752_d;
    protected BossInfo.Overlay field_186753_e;
    protected boolean field_186754_f;

    /**
     * No unique id is taken or kept, unlike Minecraft, whose constructor takes a UUID ahead of the
     * name.
     */
    public BossInfo(ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
        this.field_186750_b = nameIn;
        this.field_186752_d = colorIn;
        this.field_186753_e = overlayIn;
        this.field_186751_c = 1.0F;
    }

    public ITextComponent getName() {
        return this.field_186750_b;
    }

    public void func_186739_a(ITextComponent nameIn) {
        this.field_186750_b = nameIn;
    }

    public float getPercent() {
        return this.field_186751_c;
    }

    public void func_186735_a(float percentIn) {
        this.field_186751_c = percentIn;
    }

    public BossInfo.Color getColor() {
        return this.field_186752_d;
    }

    public BossInfo.Overlay getOverlay() {
        return this.field_186753_e;
    }

    public boolean shouldDarkenSky() {
        return this.field_186754_f;
    }

    public BossInfo func_186741_a(boolean darkenSkyIn) {
        this.field_186754_f = darkenSkyIn;
        return this;
    }

    public static enum Color {
        BLUE,
        RED,
        GREEN
    }

    public static enum Overlay {
        PROGRESS
    }
}
