/*
 * Single-level helmet enchantment with a static player-tick handler that the EventBusSubscriber
 * annotation registers. While func_72935_r is false and func_175710_j holds at the player's
 * position, the handler reads func_72853_d. It uses that value to choose one amplifier, shared by
 * field_76428_l and field_180152_w, each lasting 20 ticks and renewed every tick.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "ffenchants")
public class EnchLunarRadar extends Enchantment {
    public EnchLunarRadar() {
        super(Rarity.VERY_RARE, EnumEnchantmentType.ARMOR_HEAD, new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD});
        this.setRegistryName("ffenchants", "lunar_radar");
        this.func_77322_b("lunar_radar");
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        // Returns a fixed 50 whatever level is passed in.
        return 50;
    }

    @SubscribeEvent
    public static void playerTickEventLunarRadar(TickEvent.PlayerTickEvent event) {
        ItemStack armour = event.player.func_184582_a(EntityEquipmentSlot.HEAD);
        World world = event.player.field_70170_p;
        BlockPos pos = event.player.func_180425_c();
        // The switch that follows maps func_72853_d to amplifiers: 0 gives 3, 1 gives 2, 2 gives
        // 1, 3 to 5 give 0, 6 gives 1 and 7 gives 2. Any other value matches no case and applies
        // nothing. The condition passes a new BlockPos copy of the player's position to
        // func_175710_j.
        int enchLevel = EnchantmentHelper.func_77506_a(FFEnchants.lunar_radar, armour);
        // Effect strength follows the moon phase, strongest at full moon
        if (enchLevel != 0 && !world.func_72935_r() && world.func_175710_j(new BlockPos(pos)))
            switch (world.func_72853_d()) {
                case 0:
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 3, true, true));
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 20, 3, true, true));
                    break;
                case 1:
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 2, true, true));
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 20, 2, true, true));
                    break;
                case 2:
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 1, true, true));
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 20, 1, true, true));
                    break;
                case 3:
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 0, true, true));
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 20, 0, true, true));
                    break;
                // Cases 4 and 5 share one branch with amplifier 0, the same as case 3, so the
                // lowest strength covers three consecutive values.
                case 4:
                case 5:
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 0, true, true));
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 20, 0, true, true));
                    break;
                case 6:
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 1, true, true));
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 20, 1, true, true));
                    break;
                case 7:
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 2, true, true));
                    event.player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 20, 2, true, true));
                    // This last case ends with return rather than break; since nothing follows the
                    // switch, the effect is the same.
                    return;
            }
    }
}
