/*
 * Armour enchantment for any of the four armour slots that spawns lightning bolts on an attacker,
 * one per level, in the attacker's world. Its func_151367_b override receives the wearer, the
 * attacking entity and the level. The override reads the attacker's coordinates, picks one shared
 * strike point and spawns the bolts there. func_77325_b returns 3, matching the three levels the
 * switch handles.
 */
package com.lanteza.ffenchants.enchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.inventory.EntityEquipmentSlot;

public class EnchDischarge extends Enchantment {
    public EnchDischarge() {
        super(Rarity.VERY_RARE, EnumEnchantmentType.ARMOR, new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET});
        this.setRegistryName("ffenchants", "discharge");
        this.func_77322_b("discharge");
    }

    @Override
    public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {
        // r.nextInt(2) yields 0 or 1, so x and z fall on the attacker's coordinate or one block
        // further in the positive direction. Every bolt in one call shares this single point.
        Random r = new Random();
        double x = attacker.field_70165_t + r.nextInt(2);
        double y = attacker.field_70163_u;
        double z = attacker.field_70161_v + r.nextInt(2);

        // One lightning bolt per enchantment level
        switch (level) {
            // The cases fall through on purpose: level 3 runs all three spawns, level 2 the last
            // two and level 1 one. Level 0 or anything above 3 reaches default and spawns nothing.
            case 3:
                attacker.field_70170_p.func_72838_d(new EntityLightningBolt(attacker.field_70170_p, x, y, z, false));
            case 2:
                attacker.field_70170_p.func_72838_d(new EntityLightningBolt(attacker.field_70170_p, x, y, z, false));
            case 1:
                attacker.field_70170_p.func_72838_d(new EntityLightningBolt(attacker.field_70170_p, x, y, z, false));
            default:
                break;
        }
    }

    @Override
    public int func_77325_b() {
        return 3;
    }
}
