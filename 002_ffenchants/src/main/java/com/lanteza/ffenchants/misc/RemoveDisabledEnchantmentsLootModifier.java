/*
 * Global loot modifier that strips this mod's disabled enchantments from generated items. For each
 * stack it rebuilds the enchantment map, keeping entries whose registry namespace is not
 * "ffenchants" or whose name is in FFE.enabledEnchantments. It then writes the map back and
 * empties enchanted books that are left with nothing. The nested Serializer builds the modifier
 * from its loot conditions alone.
 */
package com.lanteza.ffenchants.misc;

import com.lanteza.ffenchants.FFE;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.ILootCondition;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;

public class RemoveDisabledEnchantmentsLootModifier extends LootModifier {
    /**
     * The LootModifier base class checks these conditions and calls doApply only when they all
     * pass.
     */
    protected RemoveDisabledEnchantmentsLootModifier(ILootCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        // Logs the enabled set, and then each stack's original map, at info level on every
        // application.
        FFE.LOGGER.info(FFE.enabledEnchantments);
        for (ItemStack stack : generatedLoot) {
            FFE.LOGGER.info(EnchantmentHelper.func_82781_a(stack));
            // Keep enchantments from other mods and only the enabled ones from this mod
            Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(stack).entrySet().stream().filter(entry -> !entry.getKey().getRegistryName().func_110624_b().equals("ffenchants") || FFE.enabledEnchantments.contains(entry.getKey().getRegistryName())).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
            // Written back even when nothing was filtered. The keys come from a map, so toMap
            // never sees a duplicate. A book's write only adds to its stored enchantments, so
            // they are removed first.
            if (stack.func_77973_b() instanceof EnchantedBookItem) {
                stack.func_196083_e("StoredEnchantments");
            }
            EnchantmentHelper.func_82782_a(map, stack);
            if (map.size() == 0 && stack.func_77973_b() instanceof EnchantedBookItem) {
                // Shrinking by its own count brings the book to zero in place. The list is never
                // structurally changed while the for-each loop runs.
                stack.func_190918_g(stack.func_190916_E());
            }
        }

        // Returns the same list, modified in place; emptied books are still entries in it.
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer<RemoveDisabledEnchantmentsLootModifier> {
        @Override
        public RemoveDisabledEnchantmentsLootModifier read(ResourceLocation name, JsonObject object,
                                                           ILootCondition[] conditionsIn) {
            // The name and JSON object are not read, so the JSON can configure nothing beyond the
            // conditions.
            return new RemoveDisabledEnchantmentsLootModifier(conditionsIn);
        }
    }
}
