// Stand-in for Minecraft's FilledBucketTrigger, written from the mod's calls: the trigger a filled bucket fires; advancements are not part of the stand-in, so it grants nothing.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public class FilledBucketTrigger {
    public void func_204817_a(ServerPlayerEntity player, ItemStack stack) {
    }
}
