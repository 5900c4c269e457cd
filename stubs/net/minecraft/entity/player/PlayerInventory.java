// Stand-in for Minecraft's PlayerInventory, written from the mod's calls: the stacks a player carries, up to 36.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final List<ItemStack> field_70462_a = new ArrayList<ItemStack>();

    /** Takes the whole stack into a free slot (the given stack is left empty); false when the stack is empty or all 36 slots are used. */
    public boolean func_70441_a(ItemStack itemStackIn) {
        if (itemStackIn.func_190926_b() || this.field_70462_a.size() >= 36) {
            return false;
        }
        this.field_70462_a.add(itemStackIn.func_77946_l());
        itemStackIn.func_190920_e(0);
        return true;
    }
}
