/*
 * Main-hand weapon enchantment, up to level 2, that applies field_76436_u to a living target from
 * its func_151368_a override. It overrides func_77321_a with a formula that rises by level, and
 * func_77317_b builds on the superclass's func_77321_a.
 */
package com.lanteza.ffenchants.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;

public class EnchPoisonAspect extends Enchantment {
    public EnchPoisonAspect() {
        super(Rarity.UNCOMMON, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND});
        this.setRegistryName("ffenchants", "poison_aspect");
        this.func_77322_b("poison_aspect");
    }

    @Override
    public void func_151368_a(EntityLivingBase user, Entity target, int level) {
        // Non-living targets receive nothing. The duration is level * 20 * 10 ticks, so level 1
        // gives 200 ticks at amplifier 0 and level 2 gives 400 ticks at amplifier 1.
        if (target instanceof EntityLivingBase) {
            ((EntityLivingBase) target).func_70690_d(new PotionEffect(MobEffects.field_76436_u, (level * 20) * 10, level - 1));
        }
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // 10 + 20 * (level - 1): level 1 gives 10 and level 2 gives 30.
        return 10 + 20 * (enchantmentLevel - 1);
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        // This calls the superclass's func_77321_a, not the override above, and adds 50 to its
        // result.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 2;
    }
}
