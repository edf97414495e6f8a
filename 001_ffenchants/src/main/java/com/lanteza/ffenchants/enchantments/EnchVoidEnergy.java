package com.lanteza.ffenchants.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Defines only registration; its registry and translation name is void_power, like its field in
 * FFEnchants. No method in this class reacts to hits or ticks.
 */
public class EnchVoidEnergy extends Enchantment {
    public EnchVoidEnergy() {
        super(Rarity.VERY_RARE, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND});
        this.setRegistryName("ffenchants", "void_power");
        this.func_77322_b("void_power");
    }
}
