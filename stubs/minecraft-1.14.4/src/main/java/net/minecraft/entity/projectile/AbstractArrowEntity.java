// Stand-in for Minecraft 1.14.4: an arrow that keeps how it was shot and what it carries. No flight.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class AbstractArrowEntity extends Entity {
    public PickupStatus field_70251_a;
    public float velocity;
    public float inaccuracy;
    public int knockbackStrength;
    private boolean critical;
    private double damage = 2.0D;

    public AbstractArrowEntity(World worldIn, LivingEntity shooter) {
        super(worldIn);
        this.field_70251_a = shooter instanceof PlayerEntity ? PickupStatus.ALLOWED : PickupStatus.DISALLOWED;
    }

    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        // Only keeps velocity and inaccuracy; Minecraft sets the arrow's motion from the angles
        // and the shooter's movement.
        this.velocity = velocity;
        this.inaccuracy = inaccuracy;
    }

    public void func_70243_d(boolean criticalIn) {
        critical = criticalIn;
    }

    public boolean func_70241_g() {
        return critical;
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70239_b(double damageIn) {
        damage = damageIn;
    }

    public void func_70240_a(int knockbackStrengthIn) {
        knockbackStrength = knockbackStrengthIn;
    }

    public enum PickupStatus {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
