/*
 * Adds an enchantment that, on a vanilla critical hit, may give the struck living target the
 * effect Effects.field_76437_t, based on the attacking player's main-hand item. The static handler
 * is registered on the Forge event bus and checks the hit, the item, the target type and a random
 * roll, in that order.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ffenchants")
public class CrushingEnchantment extends Enchantment {
    public CrushingEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... equipmentSlotTypes)
    {
        super(rarity, type, equipmentSlotTypes);
        this.setRegistryName("ffenchants", "crushing");
    }

    @Override
    public int func_77325_b()
    {
        return 3;
    }

    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        // Level 1 gives 5, level 2 gives 14 and level 3 gives 23; func_223551_b adds 15 to each of
        // these.
        return 5 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int level)
    {
        return this.func_77321_a(level) + 15;
    }

    @SubscribeEvent
    public static void applyWeaknessOnCrit(CriticalHitEvent event)
    {
        if (event.isVanillaCritical())
        {
            ItemStack heldItem = event.getPlayer().func_184586_b(Hand.MAIN_HAND);
            if (heldItem.func_190926_b()) {
                return;
            }
            int level = EnchantmentHelper.func_77506_a(FFEnchantments.CRUSHING_BLADE, heldItem);
            if (level > 0 && event.getTarget() instanceof LivingEntity)
            {
                LivingEntity target = (LivingEntity) event.getTarget();
                Random r = event.getPlayer().func_70681_au();
                // nextInt(7 - level) is 0 with chance 1 / (7 - level): 1 in 6 at level 1 and 1 in
                // 4 at level 3; the effect then lasts 80 ticks per level, so 240 at level 3.
                if (r.nextInt(7 - level) == 0)
                {
                    target.func_195064_c(new EffectInstance(Effects.field_76437_t, 80 * level, 0, false, true));
                }
            }
        }
    }
}
