// Stand-in for Minecraft 1.14.4: an entity with a world, a position, a facing and fire. No physics.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70125_A;
    public float field_70177_z;
    /** In water, rain or a bubble column. */
    public boolean wet;
    /** Ticks left burning. */
    public int fire;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public boolean func_203008_ap() {
        return wet;
    }

    public void func_70015_d(int seconds) {
        fire = seconds * 20;
    }
}
