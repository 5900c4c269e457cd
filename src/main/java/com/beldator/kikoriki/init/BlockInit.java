/*
 * Defines the mod's Jama tree wood set and a wool block as static block constants, each built from
 * a property chain and given a registry name at class load. When Forge posts its registry events
 * on the mod event bus, registerBlocks adds every block to the block registry and
 * registerBlockItems adds one BlockItem per block to the item registry. The item handler reads the
 * same static fields, so it relies on those blocks already being constructed and registered. On
 * the client only, the block handler also assigns render layers to the sapling and the leaves.
 */
package com.beldator.kikoriki.init;

import com.beldator.kikoriki.KikorikiMainTab;
import com.beldator.kikoriki.block.ModPressurePlateBlock;
import com.beldator.kikoriki.block.ModSaplingBlock;
import com.beldator.kikoriki.block.ModWoodButtonBlock;
import com.beldator.kikoriki.block.tree.JamaTree;

import net.minecraft.block.Block;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.LogBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Subscribes the static handlers below to the mod bus, not the game bus. Forge's registry events
 * are posted on the mod bus, so changing the bus would stop both methods from being called.
 */
@Mod.EventBusSubscriber(modid = "kikoriki", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, "kikoriki");

    //The small leaves wont cover of other blocks (i.e stone).
    public static final Block JAMA_TREE_LEAVES = new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()).setRegistryName("jama_tree_leaves");
    /**
     * The log and the stripped log are built from identical arguments and differ only in registry
     * name. The wood and stripped wood pair below follows the same pattern, so any property change
     * meant for both must be made to each line.
     */
    public static final Block JAMA_TREE_LOG = new LogBlock(MaterialColor.field_151658_d, Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151677_p).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)).setRegistryName("jama_tree_log");
    public static final Block JAMA_TREE_WOOD = new RotatedPillarBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151664_l).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)).setRegistryName("jama_tree_wood");
    public static final Block STRIPPED_JAMA_TREE_LOG = new LogBlock(MaterialColor.field_151658_d, Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151677_p).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)).setRegistryName("stripped_jama_tree_log");
    public static final Block STRIPPED_JAMA_TREE_WOOD = new RotatedPillarBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151664_l).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)).setRegistryName("stripped_jama_tree_wood");
    /**
     * The planks must be declared before the stairs that follow. The stairs read this field
     * through their supplier, and static fields are initialised in source order.
     */
    public static final Block JAMA_TREE_PLANKS = new Block(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200948_a(2.0F, 3.0F).func_200947_a(SoundType.field_185848_a)).setRegistryName("jama_tree_planks");
    /**
     * The stairs get their base state from a lambda rather than a direct value, so
     * JAMA_TREE_PLANKS is read only when the supplier is called, not while this field is being
     * built.
     */
    public static final Block JAMA_TREE_STAIRS = new StairsBlock(() -> BlockInit.JAMA_TREE_PLANKS.func_176223_P(), Block.Properties.func_200945_a(Material.field_151575_d).func_200948_a(1.5F, 6.0F)).setRegistryName("jama_tree_stairs");
    public static final Block JAMA_TREE_BUTTON = new ModWoodButtonBlock(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a)).setRegistryName("jama_tree_button");
    public static final Block JAMA_TREE_FENCE = new FenceBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151664_l).func_200948_a(1.5F, 6.0F)).setRegistryName("jama_tree_fence");
    public static final Block JAMA_TREE_FENCE_GATE = new FenceGateBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200948_a(1.5F, 6.0F)).setRegistryName("jama_tree_fence_gate");
    /**
     * The mod's own pressure plate class takes its Sensitivity constant first, then the shared
     * property chain.
     */
    public static final Block JAMA_TREE_PRESSURE_PLATE = new ModPressurePlateBlock(ModPressurePlateBlock.Sensitivity.EVERYTHING, Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200948_a(1.5F, 6.0F)).setRegistryName("jama_tree_pressure_plate");
    public static final Block JAMA_TREE_SLAB = new SlabBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200948_a(1.5F, 6.0F)).setRegistryName("jama_tree_slab");
    /**
     * The sapling holds its own JamaTree instance, which it is given at construction.
     */
    public static final Block JAMA_TREE_SAPLING = new ModSaplingBlock(new JamaTree(), Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200947_a(SoundType.field_185850_c)).setRegistryName("jama_tree_sapling");
    public static final Block WALLEY_WOOL = new Block(Block.Properties.func_200949_a(Material.field_151580_n, MaterialColor.field_151666_j).func_200943_b(0.8f).func_200947_a(SoundType.field_185854_g)).setRegistryName("walley_wool");

    /**
     * Registers each of the fourteen constants once under the name set at its declaration. Each
     * name must be unique, and each one here must match the name given to its BlockItem in
     * registerBlockItems.
     */
    @SubscribeEvent
    public static void registerBlocks(final RegistryEvent.Register<Block> event) {
        event.getRegistry().register(JAMA_TREE_LEAVES);
        event.getRegistry().register(JAMA_TREE_LOG);
        event.getRegistry().register(JAMA_TREE_WOOD);
        event.getRegistry().register(STRIPPED_JAMA_TREE_LOG);
        event.getRegistry().register(STRIPPED_JAMA_TREE_WOOD);
        event.getRegistry().register(JAMA_TREE_PLANKS);
        event.getRegistry().register(JAMA_TREE_STAIRS);
        event.getRegistry().register(JAMA_TREE_BUTTON);
        event.getRegistry().register(JAMA_TREE_FENCE);
        event.getRegistry().register(JAMA_TREE_FENCE_GATE);
        event.getRegistry().register(JAMA_TREE_PRESSURE_PLATE);
        event.getRegistry().register(JAMA_TREE_SLAB);
        event.getRegistry().register(JAMA_TREE_SAPLING);
        event.getRegistry().register(WALLEY_WOOL);

        // RenderTypeLookup and RenderType are client rendering classes. The distribution check
        // means a dedicated server skips these calls and only the registrations above run.
        if(FMLEnvironment.dist==Dist.CLIENT) {
            // The sapling and the leaves are given two different render layers, so their textures
            // are drawn according to those layers rather than the default.
            RenderTypeLookup.setRenderLayer(JAMA_TREE_SAPLING, RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(JAMA_TREE_LEAVES, RenderType.func_228641_d_());
            // Called after both layers are set; its return value is discarded.
            RenderType.func_228645_f_();
        }
    }

    /**
     * Builds a BlockItem for every block registered above and places it in the mod's creative tab,
     * KikorikiMainTab.instance. That instance must already exist when this event fires.
     */
    @SubscribeEvent
    public static void registerBlockItems(final RegistryEvent.Register<Item> event) {
        // Each item gets a fresh Item.Properties and the same registry name as its block, which
        // pairs the item with the block it places.
        event.getRegistry().register(new BlockItem(JAMA_TREE_LEAVES, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_leaves"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_LOG, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_log"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_WOOD, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_wood"));
        event.getRegistry().register(new BlockItem(STRIPPED_JAMA_TREE_LOG, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("stripped_jama_tree_log"));
        event.getRegistry().register(new BlockItem(STRIPPED_JAMA_TREE_WOOD, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("stripped_jama_tree_wood"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_PLANKS, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_planks"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_STAIRS, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_stairs"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_BUTTON, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_button"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_FENCE, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_fence"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_FENCE_GATE, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_fence_gate"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_PRESSURE_PLATE, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_pressure_plate"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_SLAB, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_slab"));
        event.getRegistry().register(new BlockItem(JAMA_TREE_SAPLING, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("jama_tree_sapling"));
        // The wool item is registered last, matching its position in registerBlocks. Any new block
        // needs both a block registration and an item line like this one, or it will have no item
        // form.
        event.getRegistry().register(new BlockItem(WALLEY_WOOL, new Item.Properties().func_200916_a(KikorikiMainTab.instance)).setRegistryName("walley_wool"));
    }
}
