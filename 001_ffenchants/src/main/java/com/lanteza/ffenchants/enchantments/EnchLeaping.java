/*
 * Leggings enchantment, up to level 3, with a static player-tick handler that the
 * EventBusSubscriber annotation registers. The handler applies field_76430_j whenever the legs
 * item carries the enchantment, with no health, time or place condition.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "ffenchants")
public class EnchLeaping extends Enchantment {
    public EnchLeaping() {
        super(Rarity.RARE, EnumEnchantmentType.ARMOR_LEGS, new EntityEquipmentSlot[] {EntityEquipmentSlot.LEGS});
        this.setRegistryName("ffenchants", "leaping");
        this.func_77322_b("leaping");
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @SubscribeEvent
    public static void playerTickEventLeaping(TickEvent.PlayerTickEvent event) {
        ItemStack armour = event.player.func_184582_a(EntityEquipmentSlot.LEGS);
        int enchLevel = EnchantmentHelper.func_77506_a(FFEnchants.leaping, armour);
        // The duration is enchLevel * 100 ticks and the amplifier is enchLevel - 1: level 2 gives
        // 200 ticks at amplifier 1. Because the effect is reapplied on every tick while worn, the
        // duration keeps being refreshed.
        if (enchLevel != 0)
            event.player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, enchLevel * 100, enchLevel - 1));
    }
}
