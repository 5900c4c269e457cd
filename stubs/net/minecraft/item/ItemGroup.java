// Stand-in for Minecraft's ItemGroup, written from the mod's calls: a creative tab, given a label, and its icon.
package net.minecraft.item;

public abstract class ItemGroup {
    private ItemStack icon = ItemStack.field_190927_a;

    public ItemGroup(String label) {
    }

    /** The icon, made by createIcon the first time it is asked for. */
    public ItemStack func_151244_d() {
        if (icon.func_190926_b()) {
            icon = func_78016_d();
        }
        return icon;
    }

    public abstract ItemStack func_78016_d();
}
