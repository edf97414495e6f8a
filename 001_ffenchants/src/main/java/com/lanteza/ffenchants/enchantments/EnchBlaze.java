/*
 * Adds a chest armour enchantment whose overridden hook, which takes the user and an attacker,
 * calls one method on the attacker with the level times three.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;

public class EnchBlaze extends Enchantment
{
    public EnchBlaze()
    {
        super(Rarity.RARE, EnumEnchantmentType.ARMOR_CHEST, new EntityEquipmentSlot[] {EntityEquipmentSlot.CHEST});

        this.setRegistryName(FFEnchants.MODID, "blaze");
        this.func_77322_b("blaze");
    }

    @Override
    public void func_151367_b(EntityLivingBase user, Entity attacker, int level)
    {
        // Level 1 passes 3, level 2 passes 6 and level 3 passes 9. The attacker is used without a
        // null or type check, unlike in EnchCursedBody.
        attacker.func_70015_d(level * 3);
    }

    @Override
    public int func_77325_b()
    {
        return 3;
    }
}
