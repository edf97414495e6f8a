// Stand-in for Minecraft 1.12.2: an arrow with its shooter and damage. No flight.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    public Entity field_70250_c;
    private double damage = 2.0D;

    public EntityArrow(World worldIn) {
        super(worldIn);
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70239_b(double damageIn) {
        damage = damageIn;
    }
}
