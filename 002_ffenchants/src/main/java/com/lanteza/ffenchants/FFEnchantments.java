package com.lanteza.ffenchants;

import com.lanteza.ffenchants.enchantments.ArchersRevengeEnchantment;
import com.lanteza.ffenchants.enchantments.CrushingEnchantment;
import com.lanteza.ffenchants.enchantments.SmeltingEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * Each enchantment is built once, when this class loads. The handlers read these same fields, so
 * the instance registered in FFE must stay the instance stored here.
 */
public class FFEnchantments {
    public static final Enchantment CRUSHING_BLADE = new CrushingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND);
    public static final Enchantment ARCHERS_REVENGE = new ArchersRevengeEnchantment(Enchantment.Rarity.VERY_RARE, EnchantmentType.BOW, EquipmentSlotType.MAINHAND);
    public static final Enchantment SMELTING = new SmeltingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.DIGGER, EquipmentSlotType.MAINHAND);
}
