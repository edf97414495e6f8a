// Stand-in for Minecraft 1.12.2: a world that keeps its block states, entities, time, weather and biome, and lists
// the particles, explosions and sounds it was asked for. No rendering, physics or saving.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class World {
    public static final int DAY_LENGTH = 24000;

    public final List<Entity> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private long worldTime;
    public boolean raining;
    /** Whether this is the client's copy of the world. */
    public boolean field_72995_K;
    public Biome biome = new Biome(0.8F);

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        return true;
    }

    /** Whether no block other than air stands above pos. */
    public boolean func_175710_j(BlockPos pos) {
        for (Map.Entry<BlockPos, IBlockState> block : blocks.entrySet()) {
            BlockPos at = block.getKey();
            if (at.func_177958_n() == pos.func_177958_n() && at.func_177952_p() == pos.func_177952_p()
                    && at.func_177956_o() > pos.func_177956_o() && block.getValue() != Blocks.field_150350_a.func_176223_P()) {
                return false;
            }
        }
        return true;
    }

    public void func_72877_b(long time) {
        worldTime = time;
    }

    /** Day for the first half of each day-night cycle. */
    public boolean func_72935_r() {
        return worldTime % DAY_LENGTH < DAY_LENGTH / 2;
    }

    /** The moon phase, 0 (full) to 7, one a day. */
    public int func_72853_d() {
        return (int) (worldTime / DAY_LENGTH % 8);
    }

    public boolean func_72896_J() {
        return raining;
    }

    public Biome func_180494_b(BlockPos pos) {
        return biome;
    }

    public boolean func_72838_d(Entity entityIn) {
        return entities.add(entityIn);
    }

    public <T extends Entity> List<T> func_175644_a(Class<? extends T> entityType, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entityType.isInstance(entity) && filter.test(entityType.cast(entity))) {
                found.add(entityType.cast(entity));
            }
        }
        return found;
    }

    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        particles.add(new Particle(particleType, x, y, z));
    }

    public Explosion func_72885_a(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking) {
        Explosion explosion = new Explosion(entityIn, x, y, z, strength, isFlaming, isSmoking);
        explosions.add(explosion);
        return explosion;
    }

    /** A particle a world was asked to show, and where. */
    public static class Particle {
        public final EnumParticleTypes type;
        public final double x;
        public final double y;
        public final double z;

        Particle(EnumParticleTypes type, double x, double y, double z) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
