// Stand-in for Minecraft's Blocks, written from the mod's calls: the vanilla blocks the mod names, each of its material.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

/**
 * Gives ten vanilla blocks their minecraft registry names, each built from its material alone,
 * whereas Minecraft also gives its blocks settings such as hardness or sound.
 */
public class Blocks {
    public static final Block field_150350_a = named("air", new Block(of(Material.field_151579_a)));
    public static final Block field_196658_i = named("grass_block", new Block(of(Material.field_151577_b)));
    public static final Block field_150354_m = named("sand", new Block(of(Material.field_151595_p)));
    public static final Block field_150355_j = named("water", new FlowingFluidBlock(() -> Fluids.field_204546_a, of(Material.field_151586_h)));
    public static final Block field_150458_ak = named("farmland", new FarmlandBlock(of(Material.field_151578_c)));
    public static final Block field_150480_ab = named("fire", new FireBlock(of(Material.field_151581_o)));
    public static final Block field_196616_bl = named("oxeye_daisy", new Block(of(Material.field_151585_k)));
    public static final Block field_150459_bM = named("carrots", new CarrotBlock(of(Material.field_151585_k)));
    public static final Block field_150469_bN = named("potatoes", new PotatoBlock(of(Material.field_151585_k)));
    public static final Block field_185773_cZ = named("beetroots", new BeetrootBlock(of(Material.field_151585_k)));

    private static Block.Properties of(Material material) {
        return Block.Properties.func_200945_a(material);
    }

    private static Block named(String name, Block block) {
        return block.setRegistryName(new ResourceLocation("minecraft", name));
    }
}
