// Stand-in for Minecraft's ServerBossInfo, written from the mod's calls: a boss bar and the players it is shown to.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

public class ServerBossInfo extends BossInfo {
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public ServerBossInfo(ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
        super(nameIn, colorIn, overlayIn);
    }

    /**
     * Only records the player, whereas Minecraft's version also sends the bar to the player when
     * it is visible.
     */
    public void func_186760_a(ServerPlayerEntity player) {
        if (!this.players.contains(player)) {
            this.players.add(player);
        }
    }

    public void func_186761_b(ServerPlayerEntity player) {
        this.players.remove(player);
    }

    public Collection<ServerPlayerEntity> getPlayers() {
        return Collections.unmodifiableList(this.players);
    }
}
