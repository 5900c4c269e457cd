/*
 * Declares the mod's items as deferred entries in one item register under the "kikoriki"
 * namespace: spawn eggs tied to ModEntityTypes fields, music discs tied to MusicHandler sounds,
 * two mob buckets, several foods and plain items. Each public static field holds a RegistryObject
 * whose supplier builds the item only when Forge fires the item registry event for ITEMS, so no
 * item object exists when this class loads. Entity types and sounds referenced inside the
 * suppliers are therefore read at that later point and must be ready by then. A helper for
 * creating banner patterns sits beside the register.
 */
package com.beldator.kikoriki.init;

import com.beldator.kikoriki.KikorikiMainTab;
import com.beldator.kikoriki.items.KikorikiBucketItem;
import com.beldator.kikoriki.items.KikorikiDiscItem;
import com.beldator.kikoriki.util.MusicHandler;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.FishBucketItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.tileentity.BannerPattern;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static state; every entry hangs off ITEMS, so adding an item means one more
 * ITEMS.register call with a key not already used in this register.
 */
public class ItemInit {

	
	
	
	
	/**
	 * Builds a banner pattern whose enum constant name is the upper-cased input, with the
	 * unchanged name passed for the other two string arguments; for example "krash" gives constant
	 * "KRASH" with "krash" twice. The ItemStack goes straight through to BannerPattern.create.
	 */
	private static BannerPattern registerPattern(String name, ItemStack item) {
		return BannerPattern.create(name.toUpperCase(), name, name, item );
	}
	
	
	
	
	
	
	/**
	 * Every entry below lands in this namespace, so a key combines with it into a full registry
	 * name such as "kikoriki:krash_spawn_egg". Keys must be unique within the register, and get()
	 * on any RegistryObject here only works after the registry event has filled it.
	 */
	public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "kikoriki");
	
	/**
	 * Each spawn egg pairs one ModEntityTypes field with the same number passed in both colour
	 * slots, so all eggs share identical colour arguments and differ only in entity and key. Every
	 * egg passes KikorikiMainTab.instance to func_200916_a.
	 */
	public static final RegistryObject<SpawnEggItem> KRASH_SPAWN_EGG = ITEMS.register("krash_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.KRASH, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> CHICKO_SPAWN_EGG = ITEMS.register("chicko_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.CHICKO, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> CARLIN_SPAWN_EGG = ITEMS.register("carlin_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.CARLIN, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> OLGA_SPAWN_EGG = ITEMS.register("olga_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.OLGA, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> ROSA_SPAWN_EGG = ITEMS.register("rosa_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.ROSA, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> WALLEY_SPAWN_EGG = ITEMS.register("walley_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.WALLEY, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> KOPATUCH_SPAWN_EGG = ITEMS.register("kopatuch_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.KOPATUCH, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> DOKKO_SPAWN_EGG = ITEMS.register("dokko_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.DOKKO, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> PIN_SPAWN_EGG = ITEMS.register("pin_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.PIN, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> BB_SPAWN_EGG = ITEMS.register("bb_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.BB, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> CHRUM_SPAWN_EGG = ITEMS.register("chrum_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.CHRUM, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> MOUSERIKI_SPAWN_EGG = ITEMS.register("mouseriki_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.MOUSERIKI, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> TIGRICIA_SPAWN_EGG = ITEMS.register("tigricia_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.TIGRICIA, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> MOOLYA_SPAWN_EGG = ITEMS.register("moolya_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.MOOLYA, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> MOONYA_SPAWN_EGG = ITEMS.register("moonya_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.MOONYA, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	
	/**
	 * Second group of eggs follows the same pattern; keys match the entity name except for the
	 * butterfly, caterpillar and giant butterfly entries noted below.
	 */
	public static final RegistryObject<SpawnEggItem> ANT_SPAWN_EGG = ITEMS.register("ant_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.ANT, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> LADYBUG_SPAWN_EGG = ITEMS.register("ladybug_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.LADYBUG, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> FISH_SPAWN_EGG = ITEMS.register("fish_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.FISH, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> CRAB_SPAWN_EGG = ITEMS.register("crab_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.CRAB, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	/**
	 * The key "butter_fly_spawn_egg" keeps an underscore the entity field BUTTERFLY lacks; model
	 * and language files must match the key, not the field name.
	 */
	public static final RegistryObject<SpawnEggItem> BUTTER_FLY_SPAWN_EGG = ITEMS.register("butter_fly_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.BUTTERFLY, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	/**
	 * Likewise the key is "catter_pillar_spawn_egg" while the entity field is CATTERPILLAR.
	 */
	public static final RegistryObject<SpawnEggItem> CATTER_PILLAR_SPAWN_EGG = ITEMS.register("catter_pillar_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.CATTERPILLAR, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> FROG_SPAWN_EGG = ITEMS.register("frog_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.FROG, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> IRON_NURSE_SPAWN_EGG = ITEMS.register("iron_nurse_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.IRON_NURSE, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	/**
	 * Key "giant_butter_fly_spawn_egg" again splits the word that GIANT_BUTTERFLY keeps whole.
	 */
	public static final RegistryObject<SpawnEggItem> GIANT_BUTTER_FLY_SPAWN_EGG = ITEMS.register("giant_butter_fly_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.GIANT_BUTTERFLY, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> DEMON_SPAWN_EGG = ITEMS.register("demon_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.DEMON, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> TRANSLATOR_SPAWN_EGG = ITEMS.register("translator_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.TRANSLATOR, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	public static final RegistryObject<SpawnEggItem> PLUTONIAN_SPAWN_EGG = ITEMS.register("plutonian_spawn_egg", ()-> new SpawnEggItem(ModEntityTypes.PLUTONIAN, 16777215, 16777215, new Item.Properties().func_200916_a(KikorikiMainTab.instance)));	
	
	
	
	
	
	//ITEMS
	public static final RegistryObject<Item> KIKORIKI_ITEM = ITEMS.register("kikoriki_item", ()-> new Item(new Item.Properties().func_200916_a(KikorikiMainTab.instance)));
	
	/**
	 * Each disc takes a number (13 here, counting up by one to 21 for VINT_DISC), a sound fetched
	 * with get() from a MusicHandler field, and properties chaining the tab, func_200917_a(1) and
	 * Rarity.RARE. Because get() sits inside the supplier, the sound is looked up only when this
	 * register builds the item, so the MusicHandler entry must already be resolvable at that
	 * moment or building the disc fails.
	 */
	public static final RegistryObject<KikorikiDiscItem> KRASH_DISC = ITEMS.register("krash_disc", ()-> new KikorikiDiscItem(13, MusicHandler.LAZY_KRASH_THEME.get(), new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_200917_a(1).func_208103_a(Rarity.RARE)));
	public static final RegistryObject<KikorikiDiscItem> CHICKO_DISC = ITEMS.register("chicko_disc", ()-> new KikorikiDiscItem(14, MusicHandler.LAZY_CHICKO_THEME.get(), new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_200917_a(1).func_208103_a(Rarity.RARE)));
	public static final RegistryObject<KikorikiDiscItem> CARLIN_DISC = ITEMS.register("carlin_disc", ()-> new KikorikiDiscItem(15, MusicHandler.LAZY_CARLIN_THEME.get(), new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_200917_a(1).func_208103_a(Rarity.RARE)));
	public static final RegistryObject<KikorikiDiscItem> OLGA_DISC = ITEMS.register("olga_disc", ()-> new KikorikiDiscItem(16, MusicHandler.LAZY_OLGA_THEME.get(), new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_200917_a(1).func_208103_a(Rarity.RARE)));
	/**
	 * Registered as "o_rosa_disc", not "rosa_disc"; resources and lookups must use that key.
	 */
	public static final RegistryObject<KikorikiDiscItem> ROSA_DISC = ITEMS.register("o_rosa_disc", ()-> new KikorikiDiscItem(17, MusicHandler.LAZY_O_ROSA.get(), new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_200917_a(1).func_208103_a(Rarity.RARE)));
	public static final RegistryObject<KikorikiDiscItem> WALLEY_DISC = ITEMS.register("walley_disc", ()-> new KikorikiDiscItem(18, MusicHandler.LAZY_WALLEY_THEME.get(), new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_200917_a(1).func_208103_a(Rarity.RARE)));
	/**
	 * Field BUTTER_FLY_DISC registers under the key "my_butterfly_disc".
	 */
	public static final RegistryObject<KikorikiDiscItem> BUTTER_FLY_DISC = ITEMS.register("my_butterfly_disc", ()-> new KikorikiDiscItem(19, MusicHandler.LAZY_MY_BUTTERFLY.get(), new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_200917_a(1).func_208103_a(Rarity.RARE)));
	public static final RegistryObject<KikorikiDiscItem> DISCO_DISC = ITEMS.register("disco_disc", ()-> new KikorikiDiscItem(20, MusicHandler.LAZY_DISCO.get(), new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_200917_a(1).func_208103_a(Rarity.RARE)));
	public static final RegistryObject<KikorikiDiscItem> VINT_DISC = ITEMS.register("vint_disc", ()-> new KikorikiDiscItem(21, MusicHandler.LAZY_DISC_FROM_VINT.get(), new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_200917_a(1).func_208103_a(Rarity.RARE)));
	/**
	 * Vanilla FishBucketItem receives the entity type and Fluids.field_204546_a as a direct value,
	 * whereas the crab bucket below uses the mod's KikorikiBucketItem and hands over the same
	 * fluid through a supplier. Both buckets call func_200917_a(1) before the tab, the reverse of
	 * the disc chains.
	 */
	public static final RegistryObject<FishBucketItem> FISH_BUCKET = ITEMS.register("fish_bucket", ()-> new FishBucketItem(ModEntityTypes.FISH, Fluids.field_204546_a, new Item.Properties().func_200917_a(1).func_200916_a(KikorikiMainTab.instance)));
	public static final RegistryObject<KikorikiBucketItem> CRAB_BUCKET = ITEMS.register("crab_bucket", ()-> new KikorikiBucketItem(ModEntityTypes.CRAB, ()-> Fluids.field_204546_a, new Item.Properties().func_200917_a(1).func_200916_a(KikorikiMainTab.instance)));
	
	
	/**
	 * Foods chain func_200916_a with func_221540_a over a Food built from an int and a float; raw
	 * fish uses 2 and 0.1F, against 5 and 0.6F for the cooked fish below.
	 */
	public static final RegistryObject<Item> RAW_FISH = ITEMS.register("raw_fish", ()-> new Item(new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_221540_a((new Food.Builder().func_221456_a(2).func_221454_a(0.1F).func_221453_d()))));
	/**
	 * Crab meat uses 3 and 0.4F, rising to 7 and 0.8F when cooked. Its key is "crab_meat" while
	 * the field is named CRAB, which is separate from CRAB_BUCKET and from ModEntityTypes.CRAB.
	 */
	public static final RegistryObject<Item> CRAB = ITEMS.register("crab_meat", ()-> new Item(new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_221540_a((new Food.Builder().func_221456_a(3).func_221454_a(0.4F).func_221453_d()))));
	
	/**
	 * Cooked variants carry larger values than their raw counterparts in both the int and the
	 * float, so each cooked item strictly outranks its raw form.
	 */
	public static final RegistryObject<Item> COOKED_FISH = ITEMS.register("cooked_fish", ()-> new Item(new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_221540_a((new Food.Builder().func_221456_a(5).func_221454_a(0.6F).func_221453_d()))));
	public static final RegistryObject<Item> COOKED_CRAB = ITEMS.register("cooked_crab_meat", ()-> new Item(new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_221540_a((new Food.Builder().func_221456_a(7).func_221454_a(0.8F).func_221453_d()))));
	
	/**
	 * The three candies share identical food values, 1 and 0.1F, and differ only in their keys.
	 */
	public static final RegistryObject<Item> CANDY1 = ITEMS.register("candy1", ()-> new Item(new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_221540_a((new Food.Builder().func_221456_a(1).func_221454_a(0.1F).func_221453_d()))));
	public static final RegistryObject<Item> CANDY2 = ITEMS.register("candy2", ()-> new Item(new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_221540_a((new Food.Builder().func_221456_a(1).func_221454_a(0.1F).func_221453_d()))));
	public static final RegistryObject<Item> CANDY3 = ITEMS.register("candy3", ()-> new Item(new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_221540_a((new Food.Builder().func_221456_a(1).func_221454_a(0.1F).func_221453_d()))));
	
	/**
	 * Sandwich uses 6 and 1.0F, the largest float among the foods here.
	 */
	public static final RegistryObject<Item> SANDWICH = ITEMS.register("sandwich", ()-> new Item(new Item.Properties().func_200916_a(KikorikiMainTab.instance).func_221540_a((new Food.Builder().func_221456_a(6).func_221454_a(1.0F).func_221453_d()))));
	
	/**
	 * The only entry that passes null to func_200916_a instead of KikorikiMainTab.instance; it has
	 * no food or other properties beyond that call.
	 */
	public static final RegistryObject<Item> LOGO_ITEM = ITEMS.register("logo_item", ()-> new Item(new Item.Properties().func_200916_a(null)));
	
	
	
	
}
