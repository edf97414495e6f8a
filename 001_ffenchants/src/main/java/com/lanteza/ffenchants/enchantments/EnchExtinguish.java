/*
 * Single-level main-hand weapon enchantment. Its func_151368_a override calls func_70066_B on the
 * wielder each time it runs.
 */
package com.lanteza.ffenchants.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;

public class EnchExtinguish extends Enchantment {
    public EnchExtinguish() {
        super(Rarity.RARE, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND});
        this.setRegistryName("ffenchants", "extinguish");
        this.func_77322_b("extinguish");
    }

    @Override
    public void func_151368_a(EntityLivingBase user, Entity target, int level) {
        // Neither the target nor the level is read, so every level and every kind of target lead
        // to the same call on the wielder.
        user.func_70066_B();
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

}
