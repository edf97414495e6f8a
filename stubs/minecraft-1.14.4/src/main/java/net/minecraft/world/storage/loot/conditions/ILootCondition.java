// Stand-in for Minecraft 1.14.4: a condition on the loot context.
package net.minecraft.world.storage.loot.conditions;

import java.util.function.Predicate;

import net.minecraft.world.storage.loot.LootContext;

public interface ILootCondition extends Predicate<LootContext> {
}
