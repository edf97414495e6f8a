// Stand-in for Forge for 1.12.2: posted when lightning strikes an entity.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

public class EntityStruckByLightningEvent extends EntityEvent {
    public EntityStruckByLightningEvent(Entity entity) {
        super(entity);
    }
}
