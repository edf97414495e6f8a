/*
 * Cancels the fall event for any player whose feet slot holds an item carrying this enchantment at
 * a non-zero level. The enchantment has no hook of its own. The static handler on LivingFallEvent
 * reads the level through the shared FFEnchants.cloudfoot instance and cancels the event, so Forge
 * stops that fall from being handled further, fall damage included.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = FFEnchants.MODID)
public class EnchCloudfoot extends Enchantment {
    public EnchCloudfoot()
    {
        super(Rarity.VERY_RARE, EnumEnchantmentType.ARMOR_FEET, new EntityEquipmentSlot[] {EntityEquipmentSlot.FEET});

        this.setRegistryName(FFEnchants.MODID, "cloudfoot");
        this.func_77322_b("cloudfoot");
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @SubscribeEvent
    public static void negateFallDamage(LivingFallEvent event) {
        // Non-player entities pass through unchanged, and instanceof already fails on null.
        if (event.getEntity() != null && event.getEntity() instanceof EntityPlayer) {
            EntityPlayer user = (EntityPlayer) event.getEntity();
            // Only the feet slot is read, which matches the ARMOR_FEET type and FEET slot given to
            // the constructor.
            ItemStack armour = user.func_184582_a(EntityEquipmentSlot.FEET);
            int level = EnchantmentHelper.func_77506_a(FFEnchants.cloudfoot, armour);
            if (level != 0) {
                event.setCanceled(true);
            }
        }
    }
}
