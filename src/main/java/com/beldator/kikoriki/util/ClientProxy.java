/*
 * Client-only CommonProxy implementation. Two getters read fields of the object that
 * Minecraft.func_71410_x() returns, and a setter/getter pair holds one TileEntity reference
 * between calls.
 */
package com.beldator.kikoriki.util;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "kikoriki", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientProxy extends CommonProxy {

    /**
     * Null until setReferencedTE runs; each set overwrites the last, and nothing here clears it.
     */
    private TileEntity referencedTE = null;

    @Override
    public void init() {

    }

    @Override
    public Object getFontRenderer() {
        return Minecraft.func_71410_x().field_71466_p;
    }

    @Override
    public TileEntity getReferencedTE() {
        return referencedTE;
    }

    @Override
    public void setReferencedTE(TileEntity tileEntity) {
        referencedTE = tileEntity;
    }

    @Override
    public PlayerEntity getClientSidePlayer() {
        return Minecraft.func_71410_x().field_71439_g;
    }
}
