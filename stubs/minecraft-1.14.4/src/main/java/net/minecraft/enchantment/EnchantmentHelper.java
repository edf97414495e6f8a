// Stand-in for Minecraft 1.14.4: reads and writes the enchantments on a stack.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        return stack.enchantments.getOrDefault(enchID, 0);
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        return new LinkedHashMap<>(stack.enchantments);
    }

    /** Replaces a stack's enchantments; a book's stored ones are only added to, each keeping its higher level. */
    public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
        if (stack.func_77973_b() instanceof EnchantedBookItem) {
            enchMap.forEach((enchantment, level) -> stack.enchantments.merge(enchantment, level, Math::max));
            return;
        }
        stack.enchantments.clear();
        stack.enchantments.putAll(enchMap);
    }
}
