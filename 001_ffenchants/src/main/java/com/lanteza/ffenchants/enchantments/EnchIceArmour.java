/*
 * Chest enchantment, up to level 3, with a static player-tick handler that the EventBusSubscriber
 * annotation registers. The handler looks up the biome at the player's block position. When the
 * chest item carries the enchantment and func_150561_m on that biome returns COLD, it applies
 * field_76429_m and emits snow particles around the player.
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
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "ffenchants")
public class EnchIceArmour extends Enchantment {
    public EnchIceArmour() {
        super(Rarity.RARE, EnumEnchantmentType.ARMOR_CHEST, new EntityEquipmentSlot[] {EntityEquipmentSlot.CHEST});
        this.setRegistryName("ffenchants", "ice_armour");
        this.func_77322_b("ice_armour");
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @SubscribeEvent
    public static void playerTickEventIceArmour(TickEvent.PlayerTickEvent event) {
        World world = event.player.func_130014_f_();
        BlockPos blockPos = event.player.func_180425_c();
        Biome biome = world.func_180494_b(blockPos);
        // A fresh Random is created on each call and is used only for particle placement and
        // velocity.
        Random rand = new Random();
        ItemStack armour = event.player.func_184582_a(EntityEquipmentSlot.CHEST);
        int enchLevel = EnchantmentHelper.func_77506_a(FFEnchants.ice_armour, armour);
        // Both tests must pass; a warm or temperate biome, or a level of 0, skips the effect and
        // the particles.
        if (enchLevel != 0 && biome.func_150561_m() == Biome.TempCategory.COLD) {
            // The amplifier is enchLevel - 1, so level 1 gives 0 and level 3 gives 2. The 20-tick
            // duration is renewed every tick while the player stays in a cold biome.
            event.player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 20, enchLevel - 1, true, true));
            // Two SNOW_SHOVEL particles per tick. x and z deviate from the player by (nextDouble -
            // 0.5) * field_70130_N; with 0.6 and a roll of 0.9, that is +0.24. y runs from 0.25
            // below field_70163_u up to field_70131_O above it, minus 0.25. Horizontal velocity
            // lies in [-0.5, 0.5), and vertical velocity is 0.
            for (int i = 0; i < 2; i++) {
                world.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, event.player.field_70165_t + ((rand.nextDouble() - 0.5D) * event.player.field_70130_N), event.player.field_70163_u + (rand.nextDouble() * event.player.field_70131_O) - 0.25D, event.player.field_70161_v + ((rand.nextDouble() - 0.5D) * event.player.field_70130_N), (rand.nextDouble() - 0.5D) * 1.0D, 0.0D, (rand.nextDouble() - 0.5D) * 1.0D, new int[0]);
            }
        }
    }
}
