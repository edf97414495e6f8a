// Stand-in for Minecraft 1.12.2: enchantment levels on stacks, and the hooks the host runs on a hit.
package net.minecraft.enchantment;

import java.util.Map;
import java.util.function.ObjIntConsumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        return stack.enchantments.getOrDefault(enchID, 0);
    }

    /** The host's call when user is hurt by attacker: each enchantment user wears or holds reacts. */
    public static void func_151384_a(EntityLivingBase user, Entity attacker) {
        forEachEnchantment(user, (enchantment, level) -> enchantment.func_151367_b(user, attacker, level));
    }

    /** The host's call when user hits target: each enchantment user wears or holds reacts. */
    public static void func_151385_b(EntityLivingBase user, Entity target) {
        forEachEnchantment(user, (enchantment, level) -> enchantment.func_151368_a(user, target, level));
    }

    private static void forEachEnchantment(EntityLivingBase entity, ObjIntConsumer<Enchantment> action) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            for (Map.Entry<Enchantment, Integer> entry : entity.func_184582_a(slot).enchantments.entrySet()) {
                action.accept(entry.getKey(), entry.getValue());
            }
        }
    }
}
