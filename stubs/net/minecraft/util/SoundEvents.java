// Stand-in for Minecraft's SoundEvents, written from the mod's calls: the vanilla sounds the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_203255_y = sound("item.axe.strip");
    public static final SoundEvent field_187539_bB = sound("entity.generic.explode");
    public static final SoundEvent field_187596_cD = sound("entity.iron_golem.attack");
    public static final SoundEvent field_187599_cE = sound("entity.iron_golem.death");
    public static final SoundEvent field_187602_cF = sound("entity.iron_golem.hurt");
    public static final SoundEvent field_187765_eK = sound("entity.sheep.step");
    public static final SoundEvent field_187824_en = sound("entity.rabbit.jump");
    public static final SoundEvent field_187882_fq = sound("entity.slime.squish");
    public static final SoundEvent field_187910_gj = sound("entity.villager.ambient");
    public static final SoundEvent field_187911_gk = sound("entity.villager.death");
    public static final SoundEvent field_187912_gl = sound("entity.villager.hurt");
    public static final SoundEvent field_203813_aA = sound("entity.turtle.hurt");
    public static final SoundEvent field_203814_aa = sound("item.bucket.fill_fish");

    /**
     * This only names the sound, unlike Minecraft, which also adds each sound to the sound event
     * registry.
     */
    private static SoundEvent sound(String path) {
        ResourceLocation location = new ResourceLocation("minecraft", path);
        return new SoundEvent(location).setRegistryName(location);
    }
}
