// Stand-in for Minecraft's EntityType, written from the mod's calls: a factory with size and fire immunity; creates and spawns entities.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.AmbientEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Builds entity types through the Builder, which keeps only the factory, size and fire immunity.
 * Each vanilla constant gets a minecraft registry name. create calls the factory, and spawn places
 * that entity, prepares it and adds it to the world.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /** Vanilla types whose mob class is not part of the stand-in have no factory: create returns null for them. */
    public static final EntityType<AmbientEntity> field_200791_e = vanilla("bat", Builder.<AmbientEntity>func_220319_a(EntityClassification.AMBIENT).func_220321_a(0.5F, 0.9F));
    public static final EntityType<CreeperEntity> field_200797_k = vanilla("creeper", Builder.func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F));
    public static final EntityType<EvokerEntity> field_200806_t = vanilla("evoker", Builder.func_220322_a(EvokerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<FireballEntity> field_200767_G = vanilla("fireball", Builder.<FireballEntity>func_220319_a(EntityClassification.MISC).func_220321_a(1.0F, 1.0F));
    public static final EntityType<FoxEntity> field_220356_B = vanilla("fox", Builder.func_220322_a(FoxEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.7F));
    public static final EntityType<IllusionerEntity> field_200764_D = vanilla("illusioner", Builder.func_220322_a(IllusionerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<ItemEntity> field_200765_E = vanilla("item", Builder.<ItemEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<PillagerEntity> field_220350_aJ = vanilla("pillager", Builder.func_220322_a(PillagerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<RavagerEntity> field_220352_aU = vanilla("ravager", Builder.func_220322_a(RavagerEntity::new, EntityClassification.MONSTER).func_220321_a(1.95F, 2.2F));
    public static final EntityType<MonsterEntity> field_200755_au = vanilla("vex", Builder.<MonsterEntity>func_220319_a(EntityClassification.MONSTER).func_220320_c().func_220321_a(0.4F, 0.8F));
    public static final EntityType<VindicatorEntity> field_200758_ax = vanilla("vindicator", Builder.func_220322_a(VindicatorEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<WitchEntity> field_200759_ay = vanilla("witch", Builder.func_220322_a(WitchEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<WolfEntity> field_200724_aC = vanilla("wolf", Builder.func_220322_a(WolfEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.85F));
    public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));

    private final IFactory<T> factory;
    private final boolean immuneToFire;
    private final EntitySize size;

    public EntityType(IFactory<T> factory, boolean immuneToFire, EntitySize size) {
        this.factory = factory;
        this.immuneToFire = immuneToFire;
        this.size = size;
    }

    private static <T extends Entity> EntityType<T> vanilla(String key, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(key);
        type.setRegistryName(new ResourceLocation("minecraft", key));
        return type;
    }

    /** A new entity of this type in the world, or null when the type has no factory. */
    public T func_200721_a(World worldIn) {
        return this.factory == null ? null : this.factory.func_220329_a(this, worldIn);
    }

    /** Creates the entity at the middle of the block, lets a mob run its initial spawn, names it after a named stack, and adds it to the world. */
    public T func_220331_a(World worldIn, ItemStack stack, PlayerEntity playerIn, BlockPos pos, SpawnReason reason, boolean alignToSurface, boolean offsetUp) {
        T entity = this.func_200721_a(worldIn);
        if (entity == null) {
            return null;
        }
        // alignToSurface and the player are ignored, and offsetUp alone always lifts the entity
        // one block. In the game, offsetUp only matters when aligning to the surface, where the
        // height comes from block shapes, and the stack's entity data is applied too.
        entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + (offsetUp ? 1.0D : 0.0D), pos.func_177952_p() + 0.5D, worldIn.field_73012_v.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof MobEntity) {
            ((MobEntity) entity).func_213386_a(worldIn, new DifficultyInstance(worldIn.func_175659_aa()), reason, null, null);
        }
        if (stack != null && stack.func_82837_s()) {
            entity.func_200203_b(stack.func_200301_q());
        }
        worldIn.func_217376_c(entity);
        return entity;
    }

    public boolean func_220340_f() {
        return this.immuneToFire;
    }

    public EntitySize func_220334_j() {
        return this.size;
    }

    public String func_210760_d() {
        ResourceLocation name = this.getRegistryName();
        return name == null ? "entity.unregistered" : "entity." + name.func_110624_b() + "." + name.func_110623_a();
    }

    /** The type argument is raw so that a constructor reference of a class with a second constructor still fixes T to that class. */
    public interface IFactory<T extends Entity> {
        @SuppressWarnings("rawtypes")
        T func_220329_a(EntityType type, World worldIn);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private boolean immuneToFire;
        private EntitySize size = EntitySize.func_220311_c(0.6F, 1.8F);

        private Builder(IFactory<T> factory) {
            this.factory = factory;
        }

        /** Nothing reads an entity type's classification back, so it is not kept. */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factoryIn, EntityClassification classificationIn) {
            return new Builder<T>(factoryIn);
        }

        /** A builder without a factory: the type's create gives null. */
        public static <T extends Entity> Builder<T> func_220319_a(EntityClassification classificationIn) {
            return new Builder<T>(null);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220311_c(width, height);
            return this;
        }

        public Builder<T> func_220320_c() {
            this.immuneToFire = true;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<T>(this.factory, this.immuneToFire, this.size);
        }
    }

    /** GUARDIAN, SPIDER and ZOMBIE: vanilla mobs whose target goals the mod extends when they join a world. */
    public static final EntityType<GuardianEntity> field_200761_A = vanilla("guardian", Builder.func_220322_a(GuardianEntity::new, EntityClassification.MONSTER).func_220321_a(0.85F, 0.85F));
    public static final EntityType<SpiderEntity> field_200748_an = vanilla("spider", Builder.func_220322_a(SpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 0.9F));
    public static final EntityType<ZombieEntity> field_200725_aD = vanilla("zombie", Builder.func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
}
