/*
 * Single-level helmet enchantment driven by a static player-tick handler that the
 * EventBusSubscriber annotation registers. Each tick it checks the head item for the enchantment
 * and, while func_70090_H is true, applies field_76427_o at amplifier 0.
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
public class EnchGills extends Enchantment {
    public EnchGills() {
        super(Rarity.VERY_RARE, EnumEnchantmentType.ARMOR_HEAD, new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD});
        this.setRegistryName("ffenchants", "gills");
        this.func_77322_b("gills");
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @SubscribeEvent
    public static void playerTickEventGills(TickEvent.PlayerTickEvent event) {
        ItemStack armour = event.player.func_184582_a(EntityEquipmentSlot.HEAD);
        int enchLevel = EnchantmentHelper.func_77506_a(FFEnchants.gills, armour);
        // The effect lasts only 20 ticks, one second at the standard tick rate, and the handler
        // renews it every tick while the condition holds. It therefore lapses about a second after
        // the condition stops being true. The two true flags mark it ambient and showing
        // particles.
        if (enchLevel != 0 && event.player.func_70090_H())
            event.player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 20, 0, true, true));
    }
}
