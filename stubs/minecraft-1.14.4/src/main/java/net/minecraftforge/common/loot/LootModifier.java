// Stand-in for Forge for 1.14.4: a global loot modifier, applied to generated loot when all its conditions hold.
package net.minecraftforge.common.loot;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.ILootCondition;

public abstract class LootModifier {
    protected final ILootCondition[] conditions;

    protected LootModifier(ILootCondition[] conditionsIn) {
        this.conditions = conditionsIn;
    }

    public final List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context) {
        for (ILootCondition condition : conditions) {
            if (!condition.test(context)) {
                return generatedLoot;
            }
        }
        return doApply(generatedLoot, context);
    }

    protected abstract List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context);
}
