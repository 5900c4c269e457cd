/*
 * Defines a custom biome whose constructor does all the setup. It hands a finished Biome.Builder
 * to the superclass, then adds two structure features, shared DefaultBiomeFeatures groups, a
 * flower patch built from KikorikiDefaultFeatures.OXEYE_DAISY_CONFIG at frequency 25, a seagrass
 * feature, and weighted creature and ambient spawn entries. The client-only override ignores
 * position and returns one constant int.
 */
package com.beldator.kikoriki.world.biome;

import com.beldator.kikoriki.init.ModEntityTypes;
import com.beldator.kikoriki.world.feature.KikorikiDefaultFeatures;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.SeaGrassConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class OxieDaisyValleyBiome extends Biome {

	/**
	 * The builder chain is evaluated in full before the superclass constructor receives it, so the
	 * climate, surface and category settings are fixed before any feature or spawn is added.
	 */
	public OxieDaisyValleyBiome() {
		super(new Biome.Builder().func_205415_a(RainType.RAIN).func_205420_b(0.05F).func_205414_c(0.8F).func_205412_a(4159204).func_205413_b(-16777114)
                .func_222351_a(SurfaceBuilder.field_215396_G, SurfaceBuilder.field_215425_v).func_205419_a(Biome.Category.NONE).func_205417_d(0.4F)
                .func_205421_a(0.125F).func_205418_a(null));

		// Both structures are added before any decoration, and the mineshaft uses the NORMAL type
		// with a 0.004 chance value.
		this.func_226711_a_(Feature.field_202329_g //Mineshaft
                .func_225566_b_(new MineshaftConfig(0.004D, MineshaftStructure.Type.NORMAL)));
        
        this.func_226711_a_(Feature.field_202335_m
                .func_225566_b_(IFeatureConfig.field_202429_e));

        // Each shared helper adds its own feature group to this instance. Their calling order,
        // together with the custom features added between them, sets the order of features within
        // a stage.
        DefaultBiomeFeatures.func_222300_a(this);
        DefaultBiomeFeatures.func_222295_c(this);
        DefaultBiomeFeatures.func_222326_g(this);
        DefaultBiomeFeatures.func_222288_h(this);

        
        //Flower field
        this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(KikorikiDefaultFeatures.OXEYE_DAISY_CONFIG)
                .func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(25))));  
        DefaultBiomeFeatures.func_222282_l(this);
        DefaultBiomeFeatures.func_222298_O(this);
        DefaultBiomeFeatures.func_222344_J(this);
        DefaultBiomeFeatures.func_222339_L(this);
        DefaultBiomeFeatures.func_222315_Z(this);
        DefaultBiomeFeatures.func_222337_am(this);

        //Seagrass
        this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_203234_at
                .func_225566_b_(new SeaGrassConfig(32, 0.6D))
                .func_227228_a_(Placement.field_215036_v.func_227446_a_(IPlacementConfig.field_202468_e)));

        DefaultBiomeFeatures.func_222297_ap(this);
        
        DefaultBiomeFeatures.func_222317_ag(this);

		//Kikoriki Animal Spawning
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.KRASH, 30, 1, 1));
		// Each spawn entry takes a weight, then a minimum and a maximum group size. Within
		// CREATURE, every entry competes by weight. The 21 creature entries here sum to 832, so
		// each weight-30 character is picked about 30/832, roughly 3.6%, of the time.
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.CHICKO, 30, 1, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.CARLIN, 30, 1, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.OLGA, 30, 1, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.ROSA, 30, 1, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.WALLEY, 30, 1, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.KOPATUCH, 30, 1, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.DOKKO, 30, 1, 1));
		// PIN and BB use the lower weights of 10 and 5, which makes them rarer than the weight-30
		// characters.
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.PIN, 10, 0, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.BB, 5, 0, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.MOOLYA, 30, 1, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.MOONYA, 30, 1, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.TIGRICIA, 30, 1, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.MOUSERIKI, 30, 1, 1));
		
		// Butterflies and ants have a minimum and a maximum group size of 8, so each pick aims for
		// a group of exactly eight.
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.BUTTERFLY, 100, 8, 8));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.ANT, 100, 8, 8));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.LADYBUG, 100, 1, 2));
		// With weight 1, each of these two gets a 1/832 share of creature picks.
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.IRON_NURSE, 1, 0, 1));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.GIANT_BUTTERFLY, 1, 0, 1));
		// Caterpillars and frogs fall between the rare and common entries, at weights 80 and 75,
		// with groups of up to three.
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.CATTERPILLAR, 80, 2, 3));
		this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModEntityTypes.FROG, 75, 1, 3));
		
		//Vanilla ambient spawn
		this.func_201866_a(EntityClassification.AMBIENT, new Biome.SpawnListEntry(EntityType.field_200791_e, 10, 8, 8));
	}
	
	/**
	 * Marked client-only, this override exists only in the client distribution. It ignores both
	 * coordinates and gives the same value everywhere in the biome.
	 */
	@OnlyIn(Dist.CLIENT)
	public int func_225528_a_(double posX, double posZ) {
		return -6684877;
	}

}
