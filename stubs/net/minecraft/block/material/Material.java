// Stand-in for Minecraft's Material, written from the mod's calls: what a block is made of and how it behaves.
package net.minecraft.block.material;

/**
 * Keeps only two flags per material, whether it blocks movement and whether it is opaque, whereas
 * Minecraft's Material also records map colour, liquidity, flammability, replaceability and push
 * reaction.
 */
public final class Material {
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151586_h = new Material(false, false);
    public static final Material field_151581_o = new Material(false, false);
    public static final Material field_151585_k = new Material(false, false);
    public static final Material field_151594_q = new Material(false, false);
    public static final Material field_151577_b = new Material(true, true);
    public static final Material field_151578_c = new Material(true, true);
    public static final Material field_151595_p = new Material(true, true);
    public static final Material field_151575_d = new Material(true, true);
    public static final Material field_151580_n = new Material(true, true);
    public static final Material field_151584_j = new Material(true, false);

    private final boolean blocksMovement;
    private final boolean opaque;

    public Material(boolean blocksMovement, boolean opaque) {
        this.blocksMovement = blocksMovement;
        this.opaque = opaque;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }

    public boolean func_76218_k() {
        return opaque;
    }
}
