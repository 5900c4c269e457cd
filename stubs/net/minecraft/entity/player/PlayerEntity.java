// Stand-in for Minecraft's PlayerEntity, written from the mod's calls: abilities (creative mode), inventory, dropping items.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final PlayerInventory field_71071_by = new PlayerInventory();
    private boolean spectator;

    public PlayerEntity(World worldIn) {
        super(EntityType.field_200729_aH, worldIn);
    }

    @Override
    public boolean func_175149_v() {
        return this.spectator;
    }

    /** There are no teams in the stand-in, so any other player may be attacked. */
    public boolean func_96122_a(PlayerEntity other) {
        return true;
    }

    /** Drops the stack into the world at the player's position (the stack is left empty). */
    public ItemEntity func_71019_a(ItemStack droppedItem, boolean traceItem) {
        if (droppedItem.func_190926_b()) {
            return null;
        }
        ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226280_cw_() - 0.3D, this.func_226281_cx_(), droppedItem.func_77946_l());
        droppedItem.func_190920_e(0);
        this.field_70170_p.func_217376_c(item);
        return item;
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.PLAYERS;
    }
}
