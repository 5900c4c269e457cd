// Stand-in for Minecraft's MaterialColor, written from the mod's calls: the map colours blocks are given.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151658_d = new MaterialColor();
    public static final MaterialColor field_151666_j = new MaterialColor();
    public static final MaterialColor field_151664_l = new MaterialColor();
    public static final MaterialColor field_151663_o = new MaterialColor();
    public static final MaterialColor field_151677_p = new MaterialColor();

    private MaterialColor() {
    }
}
