/*
 * Chest enchantment, up to level 3, with a static player-tick handler that the EventBusSubscriber
 * annotation registers. The handler applies field_76428_l and emits one TOTEM particle per tick
 * when five conditions hold. The enchantment must be present, func_72935_r true, func_72896_J
 * false, func_175710_j true at the player's block, and func_110143_aJ below 20.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchants;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "ffenchants")
public class EnchPhotosynthesis extends Enchantment {
    public EnchPhotosynthesis() {
        super(Rarity.RARE, EnumEnchantmentType.ARMOR_CHEST, new EntityEquipmentSlot[] {EntityEquipmentSlot.CHEST});
        this.setRegistryName("ffenchants", "photosynthesis");
        this.func_77322_b("photosynthesis");
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @SubscribeEvent
    public static void photosynthesis(TickEvent.PlayerTickEvent event) {
        World world = event.player.func_130014_f_();
        BlockPos blockPos = event.player.func_180425_c();
        Random rand = new Random();
        ItemStack armour = event.player.func_184582_a(EntityEquipmentSlot.CHEST);
        int enchLevel = EnchantmentHelper.func_77506_a(FFEnchants.photosynthesis, armour);
        // All five checks are required. Once func_110143_aJ reaches 20.0 or more, nothing is
        // applied and no particle appears.
        if (enchLevel != 0 && world.func_72935_r() && !world.func_72896_J() && world.func_175710_j(blockPos) && event.player.func_110143_aJ() < 20.0F) {
            // The amplifier is enchLevel - 1, from 0 at level 1 to 2 at level 3, and the 20-tick
            // duration is renewed each qualifying tick.
            event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, enchLevel - 1, true, true));
            // The loop runs exactly once. x and z fall within half of field_70130_N of the player,
            // and y lies between 0.5 and 1.5 above field_70163_u. The upward velocity is fixed at
            // 1.0, with horizontal velocity in [-0.5, 0.5).
            for (int i = 0; i < 1; i++) {
                world.func_175688_a(EnumParticleTypes.TOTEM, event.player.field_70165_t + ((rand.nextDouble() - 0.5D) * event.player.field_70130_N), event.player.field_70163_u + rand.nextDouble() + 0.5D, event.player.field_70161_v + ((rand.nextDouble() - 0.5D) * event.player.field_70130_N), (rand.nextDouble() - 0.5D) * 1.0D, 1.0D, (rand.nextDouble() - 0.5D) * 1.0D, new int[0]);
            }
        }
    }
}
