// Stand-in for Minecraft's MaterialColor, written from the mod's calls: the map colours blocks are given.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151660_b = new MaterialColor(0);
    public static final MaterialColor field_151661_c = new MaterialColor(8368696);
    public static final MaterialColor field_151658_d = new MaterialColor(16247203);
    public static final MaterialColor field_151659_e = new MaterialColor(13092807);
    public static final MaterialColor field_151669_i = new MaterialColor(31744);
    public static final MaterialColor field_151666_j = new MaterialColor(16777215);
    public static final MaterialColor field_151664_l = new MaterialColor(9923917);
    public static final MaterialColor field_151662_n = new MaterialColor(4210943);
    public static final MaterialColor field_151663_o = new MaterialColor(9402184);
    public static final MaterialColor field_151677_p = new MaterialColor(16776437);

    public final int field_76291_p;

    private MaterialColor(int colorValue) {
        this.field_76291_p = colorValue;
    }
}
