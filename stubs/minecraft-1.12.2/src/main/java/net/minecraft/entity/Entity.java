// Stand-in for Minecraft 1.12.2: an entity with a world, a position, a size, fire and water state. No physics.
package net.minecraft.entity;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public boolean field_70128_L;
    public boolean inWater;
    /** Ticks left burning. */
    public int fire;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    /**
     * Always overwrites the burn time here, while Minecraft applies fire protection and only ever
     * raises it.
     */
    public void func_70015_d(int seconds) {
        fire = seconds * 20;
    }

    public void func_70066_B() {
        fire = 0;
    }

    public boolean func_70090_H() {
        return inWater;
    }

    public void func_184595_k(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        field_70170_p.sounds.add(soundIn);
    }
}
