// Stand-in for Minecraft's Items, written from the mod's calls: the vanilla items the mod names, with the food and wear its checks read.
package net.minecraft.item;

import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike Minecraft, every item here has no creative tab and stacks to 64 unless it wears; there
 * buckets stack to 16 or 1, stew and cake to 1, honey bottles to 16.
 */
public class Items {
    public static final Item field_190931_a = named("air", new Item(new Item.Properties()));
    public static final Item field_151133_ar = named("bucket", new BucketItem(Fluids.field_204541_a, new Item.Properties()));
    public static final Item field_151131_as = named("water_bucket", new BucketItem(Fluids.field_204546_a, new Item.Properties()));
    public static final Item field_151117_aB = named("milk_bucket", new Item(new Item.Properties()));
    public static final Item field_151009_A = named("mushroom_stew", new Item(new Item.Properties().func_221540_a(food(6, 0.6F))));
    public static final Item field_221692_bh = named("brown_mushroom", new Item(new Item.Properties()));
    public static final Item field_221694_bi = named("red_mushroom", new Item(new Item.Properties()));
    public static final Item field_151014_N = named("wheat_seeds", new Item(new Item.Properties()));
    public static final Item field_151080_bb = named("pumpkin_seeds", new Item(new Item.Properties()));
    public static final Item field_151081_bc = named("melon_seeds", new Item(new Item.Properties()));
    public static final Item field_185163_cU = named("beetroot_seeds", new Item(new Item.Properties()));
    public static final Item field_151015_O = named("wheat", new Item(new Item.Properties()));
    public static final Item field_151042_j = named("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151102_aT = named("sugar", new Item(new Item.Properties()));
    public static final Item field_151172_bF = named("carrot", new Item(new Item.Properties().func_221540_a(food(3, 0.6F))));
    public static final Item field_151150_bK = named("golden_carrot", new Item(new Item.Properties().func_221540_a(food(6, 1.2F))));
    public static final Item field_151082_bd = named("beef", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3F).func_221451_a().func_221453_d())));
    public static final Item field_196086_aW = named("cod", new Item(new Item.Properties().func_221540_a(food(2, 0.1F))));
    public static final Item field_196087_aX = named("salmon", new Item(new Item.Properties().func_221540_a(food(2, 0.1F))));
    public static final Item field_196088_aY = named("tropical_fish", new Item(new Item.Properties().func_221540_a(food(1, 0.1F))));
    /**
     * Plain items here, so pouring one spawns no fish, unlike Minecraft's fish buckets.
     */
    public static final Item field_203797_aN = named("cod_bucket", new Item(new Item.Properties()));
    public static final Item field_203796_aM = named("salmon_bucket", new Item(new Item.Properties()));
    public static final Item field_204272_aO = named("tropical_fish_bucket", new Item(new Item.Properties()));
    public static final Item field_222070_lD = named("cake", new Item(new Item.Properties()));
    public static final Item field_226635_pU_ = named("honeycomb", new Item(new Item.Properties()));
    public static final Item field_226638_pX_ = named("honey_bottle", new Item(new Item.Properties().func_221540_a(food(6, 0.1F))));
    public static final Item field_151036_c = named("iron_axe", new AxeItem(new Item.Properties().func_200918_c(250)));

    private static Food food(int hunger, float saturation) {
        return new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d();
    }

    private static Item named(String name, Item item) {
        return item.setRegistryName(new ResourceLocation("minecraft", name));
    }
}
