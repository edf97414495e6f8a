/*
 * Single-level chest enchantment that teleports its wearer at random through func_184595_k. This
 * happens in the func_151367_b override, and only when func_110143_aJ on the wearer reads 5.0 or
 * less.
 */
package com.lanteza.ffenchants.enchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;

public class EnchEnderport extends Enchantment {
    public EnchEnderport() {
        super(Rarity.RARE, EnumEnchantmentType.ARMOR_CHEST, new EntityEquipmentSlot[] {EntityEquipmentSlot.CHEST});
        this.setRegistryName("ffenchants", "enderport");
        this.func_77322_b("enderport");
    }

    @Override
    public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {
        if (user.func_110143_aJ() <= 5.0F) {
            Random rand = new Random();
            // The x and z offsets are (nextDouble - 0.5) * 64, spanning -32 up to just under +32;
            // for example, 0.75 gives +16. The y offset is an integer from -32 to 31, from
            // nextInt(64) - 32.
            double x = user.field_70165_t + ((rand.nextDouble() - 0.5D) * 64.0D);
            double y = user.field_70163_u + (rand.nextInt(64) - 32);
            double z = user.field_70161_v + ((rand.nextDouble() - 0.5D) * 64.0D);
            user.func_184595_k(x, y, z);
        }
    }

    @Override
    public int func_77325_b() {
        return 1;
    }
}
