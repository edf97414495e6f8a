/*
 * Boots enchantment, up to level 3, that works from a static player-tick handler rather than an
 * override. The EventBusSubscriber annotation registers that handler on the Forge event bus. Each
 * tick it reads the level on the feet item and, when func_110143_aJ is at most 10, applies
 * field_76424_c.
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
public class EnchEvasion extends Enchantment {
    public EnchEvasion() {
        super(Rarity.RARE, EnumEnchantmentType.ARMOR_FEET, new EntityEquipmentSlot[] {EntityEquipmentSlot.FEET});
        this.setRegistryName("ffenchants", "evasion");
        this.func_77322_b("evasion");
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @SubscribeEvent
    public static void playerTickEventEvasion(TickEvent.PlayerTickEvent event) {
        ItemStack armour = event.player.func_184582_a(EntityEquipmentSlot.FEET);
        // A result of 0 means the boots lack the enchantment or the slot is empty. The duration is
        // enchLevel * 100 ticks and the amplifier is enchLevel - 1, so level 3 gives 300 ticks at
        // amplifier 2.
        int enchLevel = EnchantmentHelper.func_77506_a(FFEnchants.evasion, armour);
        if (enchLevel != 0 && event.player.func_110143_aJ() <= 10.0F)
            event.player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, enchLevel * 100, enchLevel - 1));
    }
}
