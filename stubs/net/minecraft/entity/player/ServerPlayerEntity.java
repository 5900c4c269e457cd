// Stand-in for Minecraft's ServerPlayerEntity, written from the mod's calls: the player on the server side.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World worldIn) {
        super(worldIn);
    }
}
