/*
 * Defines a rare main-hand weapon enchantment, registered as ffenchants:wither_aspect, that puts a
 * level-scaled potion effect on living targets and maps each level to numbers through two methods.
 */
package com.lanteza.ffenchants.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;

public class EnchWitherAspect extends Enchantment {
        
	public EnchWitherAspect() {
        super(Enchantment.Rarity.RARE, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND});
        this.setRegistryName("ffenchants", "wither_aspect");
        this.func_77322_b("wither_aspect");
    }
        
    public void func_151368_a(EntityLivingBase user, Entity target, int level) {
        // Only living targets get the effect, with a duration of level * 200 ticks and an
        // amplifier of level - 1, so level 2 gives 400 ticks and amplifier 1.
        if ((target instanceof EntityLivingBase)) {
            ((EntityLivingBase)target).func_70690_d(new PotionEffect(MobEffects.field_82731_v, level * 200, level - 1));
        }
    }
    
    @Override
    public int func_77321_a(int enchantmentLevel)  {
    	// Level 1 gives 10 and level 2 gives 30.
    	return 10 + 20 * (enchantmentLevel - 1);
    }
    
    public int func_77317_b(int enchantmentLevel) {
    	// Adds 50 to the base class's value for the same level, not to the override above.
    	return super.func_77321_a(enchantmentLevel) + 50;
    }
    
    public int func_77325_b() {
        return 2;
    }

}
