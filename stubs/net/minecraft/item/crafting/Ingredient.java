// Stand-in for Minecraft's Ingredient, written from the mod's calls: a set of items a stack is tested against.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public final class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public static Ingredient func_199804_a(IItemProvider... providers) {
        List<Item> items = new ArrayList<>();
        for (IItemProvider provider : providers) {
            items.add(provider.func_199767_j());
        }
        return new Ingredient(items);
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty ingredient matches nothing here; Minecraft's matches an empty stack.
        return stack != null && !stack.func_190926_b() && items.contains(stack.func_77973_b());
    }
}
