/*
 * Adds a bow enchantment whose overridden hook, given a player as the target, calls that player's
 * drop method with false on about one hit in three. It has no event handler and does not read the
 * user or the level.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;

public class EnchArrowExpulsion extends Enchantment
{
    public EnchArrowExpulsion()
    {
        super(Rarity.RARE, EnumEnchantmentType.BOW, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND, EntityEquipmentSlot.OFFHAND});

        this.setRegistryName(FFEnchants.MODID, "expulsion");
        this.func_77322_b("expulsion");
    }

    @Override
    public void func_151368_a(EntityLivingBase user, Entity target, int level)
    {
        if (target instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) target;

            // A new Random is made for each hit. nextInt(3) returns 0, 1 or 2 with equal odds, and
            // only 1 triggers the drop, so roughly 33% of hits.
            Random rand = new Random();
            int num = rand.nextInt(3);

            if (num == 1)
                player.func_71040_bB(false);
        }
    }

    @Override
    public int func_77325_b()
    {
        return 1;
    }
}
