/*
 * Adds a boots enchantment whose overridden hook, which takes the user and an attacker, gives the
 * user a 60-tick potion effect at amplifier 0 about a quarter of the time; 60 ticks is three
 * seconds.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;

public class EnchAscension extends Enchantment
{
    public EnchAscension()
    {
        super(Rarity.RARE, EnumEnchantmentType.ARMOR_FEET, new EntityEquipmentSlot[] {EntityEquipmentSlot.FEET});

        this.setRegistryName(FFEnchants.MODID, "ascension");
        this.func_77322_b("ascension");
    }

    @Override
    public void func_151367_b(EntityLivingBase user, Entity attacker, int level)
    {
        // Math.random() * 100 falls in [0, 100), and values up to and including 25 pass, so
        // slightly over 25% of calls apply the effect. The attacker and level are ignored.
        if (Math.random() * 100 <= 25)
        {
            user.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 60, 0));
        }
    }

    @Override
    public int func_77325_b()
    {
        return 1;
    }
}
