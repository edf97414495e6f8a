// Stand-in for Minecraft 1.12.2: entity filters.
package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;

public class EntitySelectors {
    /** Entities that are not dead. */
    public static final Predicate<Entity> field_94557_a = entity -> !entity.field_70128_L;
}
