/*
 * Main-hand weapon enchantment, up to level 3. Its func_151368_a override acts only on player
 * targets, passing a level-scaled value to func_70449_g on the target's field_71071_by.
 */
package com.lanteza.ffenchants.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;

public class EnchRust extends Enchantment {
    public EnchRust() {
        super(Rarity.UNCOMMON, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND});
        this.setRegistryName("ffenchants", "rust");
        this.func_77322_b("rust");
    }

    @Override
    public void func_151368_a(EntityLivingBase user, Entity target, int level) {
        // Non-player targets are skipped. The value passed is level * 3, which is 3, 6 or 9 for
        // levels 1 to 3.
        if (target instanceof EntityPlayer) {
            ((EntityPlayer) target).field_71071_by.func_70449_g(level * 3);
        }
    }

    @Override
    public int func_77325_b() {
        return 3;
    }
}
