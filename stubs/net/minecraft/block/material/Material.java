// Stand-in for Minecraft's Material, written from the mod's calls: what a block is made of and how it behaves.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false);
    public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, false, false);
    public static final Material field_151581_o = new Material(MaterialColor.field_151660_b, false, false);
    public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false);
    public static final Material field_151594_q = new Material(MaterialColor.field_151660_b, false, false);
    public static final Material field_151577_b = new Material(MaterialColor.field_151661_c, true, true);
    public static final Material field_151578_c = new Material(MaterialColor.field_151664_l, true, true);
    public static final Material field_151595_p = new Material(MaterialColor.field_151658_d, true, true);
    public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, true, true);
    public static final Material field_151580_n = new Material(MaterialColor.field_151659_e, true, true);
    public static final Material field_151584_j = new Material(MaterialColor.field_151669_i, true, false);

    private final MaterialColor color;
    private final boolean blocksMovement;
    private final boolean opaque;

    public Material(MaterialColor color, boolean blocksMovement, boolean opaque) {
        this.color = color;
        this.blocksMovement = blocksMovement;
        this.opaque = opaque;
    }

    public MaterialColor func_151565_r() {
        return color;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }

    public boolean func_76218_k() {
        return opaque;
    }
}
