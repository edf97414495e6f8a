/*
 * Defines a rare main-hand weapon enchantment, registered as ffenchants:vampiric, whose hook
 * sometimes passes a random amount, from 1 up to the level, to func_70691_i on the user and plays
 * a sound at the user.
 */
package com.lanteza.ffenchants.enchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;

public class EnchVampiric extends Enchantment {

	public EnchVampiric() {
		super(Enchantment.Rarity.RARE, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND});
		this.setRegistryName("ffenchants", "vampiric");
		this.func_77322_b("vampiric");
	}
	
	public void func_151368_a(EntityLivingBase user, Entity target, int level) {
		Random r = new Random();
		// The result runs from 0 to 100, so 51 of the 101 values pass the check below, just over
		// half.
		int chance = r.nextInt(101);
		
		if (chance <= 50) {
			// Ranges from 1 to level, so level must be at least 1; level 2 gives 1 or 2.
			int healAmount = r.nextInt(level) + 1;
			user.func_70691_i(healAmount);
			user.func_184185_a(SoundEvents.field_190021_aL, 1, 1);
		}
	}
	
	public int func_77325_b() {
        return 2;
    }
}
