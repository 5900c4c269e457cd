// Stand-in for Minecraft's ItemStack, written from the mod's calls: an item with a count and the wear it has taken.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count;
    private int damage;
    private ITextComponent displayName;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190918_g(int amount) {
        func_190920_e(count - amount);
    }

    public int func_77952_i() {
        return damage;
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    public boolean func_77984_f() {
        return !func_190926_b() && func_77973_b().func_77645_m();
    }

    /**
     * Wears the stack by the amount on the server side, unless the entity is a player in creative
     * mode; when the wear reaches the maximum, onBroken runs and the stack loses one item.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (entity.field_70170_p.field_72995_K || !func_77984_f()) {
            return;
        }
        if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        damage += amount;
        if (damage >= func_77958_k()) {
            onBroken.accept(entity);
            func_190918_g(1);
            damage = 0;
        }
    }

    public ItemStack func_200302_a(ITextComponent name) {
        this.displayName = name;
        return this;
    }

    public boolean func_82837_s() {
        return displayName != null;
    }

    /** The name given to this stack, or else its item's registry name. */
    public ITextComponent func_200301_q() {
        if (displayName != null) {
            return displayName;
        }
        return new StringTextComponent(String.valueOf(func_77973_b().getRegistryName()));
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
