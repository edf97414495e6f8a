/*
 * Very rare main-hand weapon enchantment registered as ffenchants:thundercaller. Besides its
 * constructor it overrides only func_77325_b, which returns 3.
 */
package com.lanteza.ffenchants.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ffenchants")
public class EnchThundercaller extends Enchantment {
    public EnchThundercaller() {
        super(Rarity.VERY_RARE, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND});
        this.setRegistryName("ffenchants", "thundercaller");
        this.func_77322_b("thundercaller");
    }

    @Override
    public int func_77325_b() {
        return 3;
    }
}
