/*
 * Adds a chest armour enchantment whose overridden hook, which takes the user and an attacker,
 * picks one of three potion effects at random and applies it to the attacker. This happens only
 * when the attacker is a living entity. The level is never read, so every level behaves the same.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;

public class EnchCursedBody extends Enchantment
{
    public EnchCursedBody()
    {
        super(Rarity.VERY_RARE, EnumEnchantmentType.ARMOR_CHEST, new EntityEquipmentSlot[] {EntityEquipmentSlot.CHEST});

        this.setRegistryName(FFEnchants.MODID, "cursed_body");
        this.func_77322_b("cursed_body");
    }

    @Override
    public void func_151367_b(EntityLivingBase user, Entity attacker, int level)
    {
        // A non-living attacker skips everything, and so does a null one, since instanceof is
        // false for null.
        if(attacker instanceof EntityLivingBase )
        {

            // A new Random is made for each call. nextInt(3) + 1 lands on 1, 2 or 3, so the switch
            // has no unmatched case and each effect has a one-in-three chance.
            Random random = new Random();
            int type;

            // The roll yields 1, 2 or 3, and each applies one effect. Each effect lasts
            // 100 ticks, or five seconds, at amplifier 0.
            type = random.nextInt(3) + 1;

            switch(type)
            {
                case 1:
                    ((EntityLivingBase) attacker).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100, 0));
                    break;
                case 2:
                    ((EntityLivingBase) attacker).func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0));
                    break;
                case 3:
                    ((EntityLivingBase) attacker).func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 0));
                    break;
            }
        }
    }

    @Override
    public int func_77325_b()
    {
        return 1;
    }
}
