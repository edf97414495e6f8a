/*
 * Helmet enchantment, up to level 3, that reacts to the Forge EntityStruckByLightningEvent instead
 * of an enchantment hook. When the struck entity is a player whose head item carries the
 * enchantment, three effects are applied, all scaled by the level.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "ffenchants")
public class EnchLightningRod extends Enchantment {
    public EnchLightningRod() {
        super(Rarity.RARE, EnumEnchantmentType.ARMOR_HEAD, new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD});
        this.setRegistryName("ffenchants", "lightning_rod");
        this.func_77322_b("lightning_rod");
    }

    @SubscribeEvent
    public static void onStrike(EntityStruckByLightningEvent event) {
        // Only players are handled; any other struck entity leaves the handler without effect.
        if (event.getEntity() != null && event.getEntity() instanceof EntityPlayer) {
            // The event is not cancelled here, so these effects are added to whatever the strike
            // itself does.
            EntityPlayer user = (EntityPlayer) event.getEntity();
            ItemStack armour = user.func_184582_a(EntityEquipmentSlot.HEAD);
            int level = EnchantmentHelper.func_77506_a(FFEnchants.lightning_rod, armour);
            if (level != 0) {
                // 900 * 20 = 18000 ticks, which is 15 minutes at 20 ticks per second. The
                // amplifier is level - 1, so levels 1 to 3 give amplifiers 0 to 2, and the same
                // values hold for all three effects.
                user.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 900 * 20, level - 1));
                user.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 900 * 20, level - 1));
                user.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 900 * 20, level - 1));
            }
        }
    }

    @Override
    public int func_77325_b() {
        return 3;
    }
}
