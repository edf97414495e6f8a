// Stand-in for Forge for 1.12.2: posted when a projectile hits something.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;

public class ProjectileImpactEvent extends EntityEvent {
    /**
     * Unlike Forge, this event carries no ray trace result.
     */
    public ProjectileImpactEvent(Entity entity) {
        super(entity);
    }

    public static class Arrow extends ProjectileImpactEvent {
        private final EntityArrow arrow;

        public Arrow(EntityArrow arrow) {
            super(arrow);
            this.arrow = arrow;
        }

        public EntityArrow getArrow() {
            return arrow;
        }
    }
}
