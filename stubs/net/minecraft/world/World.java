// Stand-in for Minecraft's World, written from the mod's calls: blocks by position, the entities it holds, light, difficulty, time, rain, sounds and entity status bytes.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<BlockPos, BlockState>();
    private final List<Entity> entities = new ArrayList<Entity>();
    private int lightLevel = 15;
    private Difficulty difficulty = Difficulty.NORMAL;
    private long dayTime;
    private boolean raining;
    private int seaLevel = 63;
    private boolean mobGriefing = true;
    /** The last status byte sent for an entity by setEntityState, and that entity. */
    public Entity lastStateEntity;
    public byte lastState;
    /** The last sound played, and the id of the last world event played. */
    public SoundEvent lastSound;
    public int lastEventId;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    // ---- blocks and fluids ----

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = this.blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    public IFluidState func_204610_c(BlockPos pos) {
        return this.func_180495_p(pos).func_204520_s();
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState newState, int flags) {
        if (newState.func_196958_f()) {
            this.blocks.remove(pos);
        } else {
            this.blocks.put(pos, newState);
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    public boolean func_175623_d(BlockPos pos) {
        return this.func_180495_p(pos).func_196958_f();
    }

    /** Sets the block to air; false when it already was air. Drops are not made by the stand-in. */
    public boolean func_225521_a_(BlockPos pos, boolean dropBlock, Entity entity) {
        if (this.func_175623_d(pos)) {
            return false;
        }
        return this.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    @Override
    public boolean func_72953_d(AxisAlignedBB bb) {
        for (int x = (int) Math.floor(bb.field_72340_a); x < Math.ceil(bb.field_72336_d); ++x) {
            for (int y = (int) Math.floor(bb.field_72338_b); y < Math.ceil(bb.field_72337_e); ++y) {
                for (int z = (int) Math.floor(bb.field_72339_c); z < Math.ceil(bb.field_72334_f); ++z) {
                    if (!this.func_204610_c(new BlockPos(x, y, z)).func_206888_e()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** True when no block inside the box blocks movement and no other entity's box meets it. */
    @Override
    public boolean func_226665_a__(Entity entityIn, AxisAlignedBB aabb) {
        for (int x = (int) Math.floor(aabb.field_72340_a); x < Math.ceil(aabb.field_72336_d); ++x) {
            for (int y = (int) Math.floor(aabb.field_72338_b); y < Math.ceil(aabb.field_72337_e); ++y) {
                for (int z = (int) Math.floor(aabb.field_72339_c); z < Math.ceil(aabb.field_72334_f); ++z) {
                    if (this.func_180495_p(new BlockPos(x, y, z)).func_177230_c().blocksMovement()) {
                        return false;
                    }
                }
            }
        }
        return this.func_175674_a(entityIn, aabb, null).isEmpty();
    }

    /** True when no other living entity's box meets the entity's box. */
    @Override
    public boolean func_226668_i_(Entity entityIn) {
        for (Entity other : this.func_175674_a(entityIn, entityIn.func_174813_aQ(), null)) {
            if (other instanceof LivingEntity && other.func_70089_S()) {
                return false;
            }
        }
        return true;
    }

    // ---- light, time, weather, difficulty ----

    /** Sets the light level of the whole world. */
    public void setLightLevel(int level) {
        this.lightLevel = level;
    }

    @Override
    public int func_226659_b_(BlockPos pos, int amount) {
        return Math.max(0, this.lightLevel - amount);
    }

    @Override
    public float func_205052_D(BlockPos pos) {
        return this.func_226659_b_(pos, 0) / 15.0F;
    }

    @Override
    public int func_181545_F() {
        return this.seaLevel;
    }

    @Override
    public Difficulty func_175659_aa() {
        return this.difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void func_72877_b(long time) {
        this.dayTime = time;
    }

    /** Day is the first 13000 of each 24000 ticks. */
    public boolean func_72935_r() {
        return this.dayTime % 24000L < 13000L;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public boolean func_175727_C(BlockPos pos) {
        return this.raining;
    }

    // ---- entities ----

    /** Adds the entity unless a listener cancels Forge's EntityJoinWorldEvent. */
    public boolean func_217376_c(Entity entityIn) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entityIn, this))) {
            return false;
        }
        entityIn.field_70170_p = this;
        this.entities.add(entityIn);
        return true;
    }

    /** Takes a removed entity out of the world. */
    public void func_217467_h(Entity entityIn) {
        this.entities.remove(entityIn);
    }

    public List<Entity> getEntities() {
        return new ArrayList<Entity>(this.entities);
    }

    public List<PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<PlayerEntity>();
        for (Entity entity : this.entities) {
            if (entity instanceof PlayerEntity) {
                players.add((PlayerEntity) entity);
            }
        }
        return players;
    }

    public PlayerEntity func_217371_b(UUID uniqueId) {
        for (PlayerEntity player : this.func_217369_A()) {
            if (player.func_110124_au().equals(uniqueId)) {
                return player;
            }
        }
        return null;
    }

    /** The entities of the class whose boxes meet the box and that pass the filter (null lets all pass). */
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity entity : this.entities) {
            if (clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(aabb)) {
                T t = clazz.cast(entity);
                if (filter == null || filter.test(t)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    /** The entities other than the given one whose boxes meet the box and that pass the filter. */
    public List<Entity> func_175674_a(Entity entityIn, AxisAlignedBB aabb, Predicate<? super Entity> filter) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity entity : this.func_175647_a(Entity.class, aabb, filter)) {
            if (entity != entityIn) {
                list.add(entity);
            }
        }
        return list;
    }

    /** The nearest player the predicate lets the entity target, or null. */
    public PlayerEntity func_217370_a(EntityPredicate predicate, LivingEntity target) {
        PlayerEntity closest = null;
        double best = Double.MAX_VALUE;
        for (PlayerEntity player : this.func_217369_A()) {
            if (predicate.func_221015_a(target, player)) {
                double distance = player.func_70068_e(target);
                if (distance < best) {
                    best = distance;
                    closest = player;
                }
            }
        }
        return closest;
    }

    /** Records the status byte for the entity (on a server the game sends it to clients). */
    public void func_72960_a(Entity entityIn, byte state) {
        this.lastStateEntity = entityIn;
        this.lastState = state;
    }

    // ---- sounds, events and particles ----

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        this.lastSound = soundIn;
    }

    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        this.lastSound = soundIn;
    }

    public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data) {
        this.lastEventId = type;
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
        this.func_217378_a(null, type, pos, data);
    }

    /** Particles are not drawn by the stand-in. */
    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    // ---- game rules ----

    /** The mobGriefing game rule, on unless set off. */
    public boolean isMobGriefing() {
        return this.mobGriefing;
    }

    public void setMobGriefing(boolean mobGriefing) {
        this.mobGriefing = mobGriefing;
    }
}
