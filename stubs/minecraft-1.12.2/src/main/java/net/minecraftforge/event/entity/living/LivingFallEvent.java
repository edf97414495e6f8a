// Stand-in for Forge for 1.12.2: posted when a living entity lands from a fall; cancelling it skips the fall.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingFallEvent extends EntityEvent {
    public LivingFallEvent(EntityLivingBase entity) {
        super(entity);
    }
}
