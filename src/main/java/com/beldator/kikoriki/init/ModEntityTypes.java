/*
 * Declares the mod's custom entity types as static constants and queues each one on a single
 * deferred entity register. Each field passes a builder to register. The builder carries a
 * constructor reference, a spawn classification and a hitbox width and height. register builds the
 * type under its key and gives the register a supplier that returns that same instance. The fields
 * are filled in textual order when the class loads, and the register adds its entries to the game
 * only once it is attached to the mod event bus.
 */
package com.beldator.kikoriki.init;

import com.beldator.kikoriki.entity.AntEntity;
import com.beldator.kikoriki.entity.BBEntity;
import com.beldator.kikoriki.entity.BabyCarlinEntity;
import com.beldator.kikoriki.entity.BabyChickoEntity;
import com.beldator.kikoriki.entity.BabyDokkoEntity;
import com.beldator.kikoriki.entity.BabyKopatuchEntity;
import com.beldator.kikoriki.entity.BabyKrashEntity;
import com.beldator.kikoriki.entity.BabyOlgaEntity;
import com.beldator.kikoriki.entity.BabyPinEntity;
import com.beldator.kikoriki.entity.BabyRosaEntity;
import com.beldator.kikoriki.entity.BabyWalleyEntity;
import com.beldator.kikoriki.entity.BuffedChickoEntity;
import com.beldator.kikoriki.entity.ButterFlyEntity;
import com.beldator.kikoriki.entity.CarlinEntity;
import com.beldator.kikoriki.entity.CatterPillarEntity;
import com.beldator.kikoriki.entity.ChickoEntity;
import com.beldator.kikoriki.entity.ChrumEntity;
import com.beldator.kikoriki.entity.ClayDokkoSonEntity;
import com.beldator.kikoriki.entity.CrabEntity;
import com.beldator.kikoriki.entity.DemonEntity;
import com.beldator.kikoriki.entity.DokkoEntity;
import com.beldator.kikoriki.entity.FishEntity;
import com.beldator.kikoriki.entity.FrogEntity;
import com.beldator.kikoriki.entity.GiantButterFlyEntity;
import com.beldator.kikoriki.entity.IronNurseEntity;
import com.beldator.kikoriki.entity.KopatuchEntity;
import com.beldator.kikoriki.entity.KrashEntity;
import com.beldator.kikoriki.entity.LadybugEntity;
import com.beldator.kikoriki.entity.MoolyaEntity;
import com.beldator.kikoriki.entity.MoonyaEntity;
import com.beldator.kikoriki.entity.MouserikiEntity;
import com.beldator.kikoriki.entity.OlgaEntity;
import com.beldator.kikoriki.entity.PinEntity;
import com.beldator.kikoriki.entity.PlutonianEntity;
import com.beldator.kikoriki.entity.RosaEntity;
import com.beldator.kikoriki.entity.TigriciaEntity;
import com.beldator.kikoriki.entity.TranslatorEntity;
import com.beldator.kikoriki.entity.WalleyEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("unchecked")
public class ModEntityTypes {

    // Builds the entity type and queues it on the deferred register
    private static <T extends Entity> EntityType<T> register(EntityType.Builder<T> pBuilder, String pKey) {


        // The type is built right away, at class load, rather than inside the supplier, so the
        // public constant can hold a ready EntityType that other code can refer to directly.
        EntityType<T> entityType = pBuilder.func_206830_a(pKey);
    	// The supplier returns the instance built above, so the constant and the registry entry
    	// are the same object. The deferred register rejects a second registration under the same
    	// key.
    	ENTITY_TYPES.register(pKey, () -> entityType);
    	return entityType;
    }

    /**
     * This must stay above the entity fields: static fields initialise top to bottom and register
     * calls ENTITY_TYPES.register. If this line moved below the first entity field, that call
     * would hit a null field and class loading would fail. Keys such as "krash" are stored under
     * the kikoriki namespace, giving kikoriki:krash.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "kikoriki");

    /**
     * Each main character is a CREATURE with a 1 by 1 block hitbox. The sizing call takes width
     * first, then height.
     */
    public static final EntityType<KrashEntity> KRASH = register(EntityType.Builder.func_220322_a(KrashEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "krash");
    public static final EntityType<ChickoEntity> CHICKO = register(EntityType.Builder.func_220322_a(ChickoEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "chicko");
    public static final EntityType<CarlinEntity> CARLIN = register(EntityType.Builder.func_220322_a(CarlinEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "carlin");
    public static final EntityType<OlgaEntity> OLGA = register(EntityType.Builder.func_220322_a(OlgaEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "olga");
    public static final EntityType<RosaEntity> ROSA = register(EntityType.Builder.func_220322_a(RosaEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "rosa");
    public static final EntityType<WalleyEntity> WALLEY = register(EntityType.Builder.func_220322_a(WalleyEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "walley");
    public static final EntityType<KopatuchEntity> KOPATUCH = register(EntityType.Builder.func_220322_a(KopatuchEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "kopatuch");
    public static final EntityType<DokkoEntity> DOKKO = register(EntityType.Builder.func_220322_a(DokkoEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "dokko");
    public static final EntityType<PinEntity> PIN = register(EntityType.Builder.func_220322_a(PinEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "pin");
    
    /**
     * This is the only WATER_CREATURE here, so it counts toward the water spawn cap rather than
     * the land creature one. Its box is 0.95 wide and 0.45 tall, flatter than it is wide.
     */
    public static final EntityType<FishEntity> FISH = register(EntityType.Builder.func_220322_a(FishEntity::new, EntityClassification.WATER_CREATURE).func_220321_a(0.95f, 0.45F), "fish");
    public static final EntityType<ButterFlyEntity> BUTTERFLY = register(EntityType.Builder.func_220322_a(ButterFlyEntity::new, EntityClassification.CREATURE).func_220321_a(0.4f, 0.2f), "butterfly");
    public static final EntityType<LadybugEntity> LADYBUG = register(EntityType.Builder.func_220322_a(LadybugEntity::new, EntityClassification.CREATURE).func_220321_a(0.35F, 0.35F), "ladybug");
    public static final EntityType<CatterPillarEntity> CATTERPILLAR = register(EntityType.Builder.func_220322_a(CatterPillarEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.35f), "catterpillar");
    public static final EntityType<FrogEntity> FROG = register(EntityType.Builder.func_220322_a(FrogEntity::new, EntityClassification.CREATURE).func_220321_a(0.5f, 0.45f), "frog");
    /**
     * MONSTER types share the hostile spawn cap. This hitbox is 2 wide and 1.55 tall, wider than
     * it is high.
     */
    public static final EntityType<IronNurseEntity> IRON_NURSE = register(EntityType.Builder.func_220322_a(IronNurseEntity::new, EntityClassification.MONSTER).func_220321_a(2F, 1.55F), "iron_nurse");
    public static final EntityType<GiantButterFlyEntity> GIANT_BUTTERFLY = register(EntityType.Builder.func_220322_a(GiantButterFlyEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.25F), "giant_butterfly");
    public static final EntityType<BBEntity> BB = register(EntityType.Builder.func_220322_a(BBEntity::new, EntityClassification.CREATURE).func_220321_a(0.8F, 0.8F), "bb");
    /**
     * The extra builder step before sizing makes this type immune to fire. At 2 wide and 3.3 tall
     * it is the tallest type in this class.
     */
    public static final EntityType<DemonEntity> DEMON = register(EntityType.Builder.func_220322_a(DemonEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(2F, 3.3F), "demon");
    /**
     * Chrum gets the same fire immunity, with a 0.6 by 0.6 hitbox.
     */
    public static final EntityType<ChrumEntity> CHRUM = register(EntityType.Builder.func_220322_a(ChrumEntity::new, EntityClassification.CREATURE).func_220320_c().func_220321_a(0.6f, 0.6f), "chrum");
    public static final EntityType<CrabEntity> CRAB = register(EntityType.Builder.func_220322_a(CrabEntity::new, EntityClassification.CREATURE).func_220321_a(0.4f, 0.2f), "crab");
    /**
     * AMBIENT puts this type under the ambient spawn cap instead of the creature or monster one.
     */
    public static final EntityType<TranslatorEntity> TRANSLATOR = register(EntityType.Builder.func_220322_a(TranslatorEntity::new, EntityClassification.AMBIENT).func_220321_a(0.5f, 0.6f), "translator");
    public static final EntityType<PlutonianEntity> PLUTONIAN = register(EntityType.Builder.func_220322_a(PlutonianEntity::new, EntityClassification.MONSTER).func_220321_a(1, 1), "plutonian");
    public static final EntityType<MouserikiEntity> MOUSERIKI = register(EntityType.Builder.func_220322_a(MouserikiEntity::new, EntityClassification.CREATURE).func_220321_a(0.8f, 0.8f), "mouseriki");
    /**
     * At 0.1 by 0.1 this is the smallest hitbox in the class.
     */
    public static final EntityType<AntEntity> ANT = register(EntityType.Builder.func_220322_a(AntEntity::new, EntityClassification.CREATURE).func_220321_a(0.1f, 0.1f), "ant");

    /**
     * Each baby variant is its own entity type with its own key, separate from the adult type of
     * the same character, and each has a 0.6 by 0.6 box.
     */
    public static final EntityType<BabyKrashEntity> BABY_KRASH = register(EntityType.Builder.func_220322_a(BabyKrashEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.6f), "baby_krash");
    public static final EntityType<BabyChickoEntity> BABY_CHICKO = register(EntityType.Builder.func_220322_a(BabyChickoEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.6f), "baby_chicko");
    public static final EntityType<BabyWalleyEntity> BABY_WALLEY = register(EntityType.Builder.func_220322_a(BabyWalleyEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.6f), "baby_walley");
    public static final EntityType<BabyRosaEntity> BABY_ROSA = register(EntityType.Builder.func_220322_a(BabyRosaEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.6f), "baby_rosa");
    public static final EntityType<BabyOlgaEntity> BABY_OLGA = register(EntityType.Builder.func_220322_a(BabyOlgaEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.6f), "baby_olga");
    public static final EntityType<BabyCarlinEntity> BABY_CARLIN = register(EntityType.Builder.func_220322_a(BabyCarlinEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.6f), "baby_carlin");
    public static final EntityType<BabyDokkoEntity> BABY_DOKKO = register(EntityType.Builder.func_220322_a(BabyDokkoEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.6f), "baby_dokko");
    public static final EntityType<BabyKopatuchEntity> BABY_KOPATUCH = register(EntityType.Builder.func_220322_a(BabyKopatuchEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.6f), "baby_kopatuch");
    public static final EntityType<BabyPinEntity> BABY_PIN = register(EntityType.Builder.func_220322_a(BabyPinEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 0.6f), "baby_pin");

    /**
     * MISC is not one of the classifications that natural spawning counts or fills. The box is
     * 1.95 wide and 3.00 tall.
     */
    public static final EntityType<ClayDokkoSonEntity> CLAY_DOKKO_SON = register(EntityType.Builder.func_220322_a(ClayDokkoSonEntity::new, EntityClassification.MISC).func_220321_a(1.95F, 3.00F), "clay_dokko_son");
    /**
     * A 2 by 2 box, twice the width and height of the regular chicko type.
     */
    public static final EntityType<BuffedChickoEntity> BUFFED_CHICKO = register(EntityType.Builder.func_220322_a(BuffedChickoEntity::new, EntityClassification.CREATURE).func_220321_a(2, 2), "buffed_chicko");
    

    /**
     * Tigricia has a 0.95 cube box, while the two types after it reuse the 1 by 1 box of the main
     * characters.
     */
    public static final EntityType<TigriciaEntity> TIGRICIA = register(EntityType.Builder.func_220322_a(TigriciaEntity::new, EntityClassification.CREATURE).func_220321_a(0.95f, 0.95f), "tigricia");
    public static final EntityType<MoolyaEntity> MOOLYA = register(EntityType.Builder.func_220322_a(MoolyaEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "moolya");
    public static final EntityType<MoonyaEntity> MOONYA = register(EntityType.Builder.func_220322_a(MoonyaEntity::new, EntityClassification.CREATURE).func_220321_a(1, 1), "moonya");

    
}
