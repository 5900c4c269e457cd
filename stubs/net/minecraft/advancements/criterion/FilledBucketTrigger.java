// Stand-in for Minecraft's FilledBucketTrigger, written from the mod's calls: records each player and bucket it is triggered with; grants nothing.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public class FilledBucketTrigger {
    private final List<Object[]> triggers = new ArrayList<>();

    public void func_204817_a(ServerPlayerEntity player, ItemStack stack) {
        this.triggers.add(new Object[] {player, stack});
    }
}
