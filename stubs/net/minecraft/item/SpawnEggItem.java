// Stand-in for Minecraft's SpawnEggItem, written from the mod's calls: an egg that spawns its creature.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
    private final EntityType<?> typeIn;

    public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(properties);
        this.typeIn = typeIn;
    }

    public EntityType<?> func_208076_b(CompoundNBT nbt) {
        return typeIn;
    }

    /**
     * Uses the egg at pos, as a click on a block does: on the server side the creature is spawned
     * there and the egg is used up unless the player is in creative mode. Returns the creature.
     */
    public Entity spawnAt(World world, ItemStack stack, PlayerEntity player, BlockPos pos) {
        if (world.field_72995_K) {
            return null;
        }
        Entity entity = func_208076_b(null).func_220331_a(world, stack, player, pos, SpawnReason.SPAWN_EGG, true, false);
        if (entity != null && (player == null || !player.field_71075_bZ.field_75098_d)) {
            stack.func_190918_g(1);
        }
        return entity;
    }
}
