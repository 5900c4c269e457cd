package com.beldator.kikoriki.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Dedicated server implementation, chosen by DistExecutor when there is no client. A server has no
 * font renderer and no client player, so both give null here; ClientProxy overrides them.
 */
public class CommonProxy {

    /**
     * Holds at most one tile entity, replaced by each call to setReferencedTE.
     */
    private TileEntity referencedTE = null;

    public void init() {

    }

    public void setup() {

    }

    public Object getFontRenderer() {
        return null;
    }

    public TileEntity getReferencedTE() {
        return referencedTE;
    }

    public void setReferencedTE(TileEntity tileEntity) {
        referencedTE = tileEntity;
    }

    public PlayerEntity getClientSidePlayer() {
        return null;
    }
}
