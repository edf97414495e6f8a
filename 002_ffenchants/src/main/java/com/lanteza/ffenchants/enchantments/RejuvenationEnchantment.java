/*
 * Defines an enchantment whose level cap, costs and compatibility come from overridden methods,
 * and whose effect runs in a static handler on each living entity update. The handler reads the
 * main-hand stack's FFE.REJUVENATION level. On ticks where the world counter divides evenly by the
 * level's interval, it lowers the stack's damage value by one. The enchanting table and books
 * offer it only while FFEConfig.enableRejuvenation is set.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFE;
import com.lanteza.ffenchants.misc.FFEConfig;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static healTick with the Forge event bus for the "ffenchants" mod.
 */
@Mod.EventBusSubscriber(modid = "ffenchants")
public class RejuvenationEnchantment extends Enchantment {
    public RejuvenationEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
        this.setRegistryName("ffenchants", "rejuvenation");
    }

    @Override
    public int func_77325_b() {
        return 2;
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 5 and level 2 gives 25.
        return 5 + 20 * (enchantmentLevel - 1);
    }

    @Override
    public int func_223551_b(int level) {
        // Adds 50 to the parent class's value for the level, not to the override above.
        return super.func_77321_a(level) + 50;
    }

    @Override
    public boolean func_185261_e() {
        return true;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Also refuses Enchantments.field_185296_A on top of whatever the parent refuses.
        return super.func_77326_a(ench) && ench != Enchantments.field_185296_A;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        if (FFEConfig.enableRejuvenation) {
            return super.canApplyAtEnchantingTable(stack);
        } else {
            return false;
        }
    }

    @Override
    public boolean isAllowedOnBooks() {
        return FFEConfig.enableRejuvenation;
    }

    @SubscribeEvent
    public static void healTick(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();
        if (entity.func_203008_ap()) {
            ItemStack stack = entity.func_184586_b(Hand.MAIN_HAND);
            // Stacks for which func_77951_h is false are skipped before the level lookup.
            if (!stack.func_77951_h()) {
                return;
            }
            int level = FFE.getEnchantmentLevel(stack, FFE.REJUVENATION);
            if (level > 0) {
                // Repairs one point of damage every (140 - 40 * level) game ticks
                if (entity.field_70170_p.func_82737_E() % (140 - (level * 40)) == 0) {
                    // Level 1 gives an interval of 100 ticks and level 2 gives 60. Entities with
                    // the same level therefore act on the same ticks of the shared world counter.
                    stack.func_196085_b(stack.func_77952_i() - 1);
                }
            }
        }
    }
}
