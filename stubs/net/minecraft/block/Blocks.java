// Stand-in for Minecraft's Blocks, written from the mod's calls: the vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a = named("air", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
    public static final Block field_196658_i = named("grass_block", new Block(Block.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.6F).func_200944_c().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_150354_m = named("sand", new Block(Block.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h)));
    public static final Block field_150355_j = named("water", new FlowingFluidBlock(() -> Fluids.field_204546_a, Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F)));
    public static final Block field_150458_ak = named("farmland", new FarmlandBlock(Block.Properties.func_200945_a(Material.field_151578_c).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185849_b)));
    public static final Block field_150480_ab = named("fire", new FireBlock(Block.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200944_c().func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196616_bl = named("oxeye_daisy", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_150459_bM = named("carrots", new CarrotBlock(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_150469_bN = named("potatoes", new PotatoBlock(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_185773_cZ = named("beetroots", new BeetrootBlock(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200947_a(SoundType.field_185850_c)));

    private static Block named(String name, Block block) {
        return block.setRegistryName(new ResourceLocation("minecraft", name));
    }
}
