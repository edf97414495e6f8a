// Stand-in for Minecraft 1.14.4: reads and writes the enchantments on a stack.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        return stack.enchantments.getOrDefault(enchID, 0);
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        return new LinkedHashMap<>(stack.enchantments);
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
        stack.enchantments.clear();
        stack.enchantments.putAll(enchMap);
    }
}
