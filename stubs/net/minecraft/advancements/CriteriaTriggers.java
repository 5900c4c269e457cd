// Stand-in for Minecraft's CriteriaTriggers, written from the mod's calls: the filled-bucket trigger.
package net.minecraft.advancements;

import net.minecraft.advancements.criterion.FilledBucketTrigger;

public class CriteriaTriggers {
    public static final FilledBucketTrigger field_204813_j = new FilledBucketTrigger();
}
