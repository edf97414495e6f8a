/*
 * Sets up the mod. The constructor reads the config and records which of the mod's enchantment
 * names are enabled. The nested handler registers the enchantments and the loot-modifier
 * serializer when Forge posts the matching registry events. FFEConfig.load must run before the
 * list is filled, because the rejuvenation entry depends on it.
 */
package com.lanteza.ffenchants;

import com.lanteza.ffenchants.enchantments.RejuvenationEnchantment;
import com.lanteza.ffenchants.misc.FFEConfig;
import com.lanteza.ffenchants.misc.RemoveDisabledEnchantmentsLootModifier;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Accepts only Minecraft 1.14.4. Forge builds this class once, when it loads the mod.
 */
@Mod(FFE.MODID)
public class FFE {

    public static final String MODID = "ffenchants";
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Built here rather than in FFEnchantments. It is registered whether or not it is enabled; the
     * config only decides whether its name joins enabledEnchantments.
     */
    public static final RejuvenationEnchantment REJUVENATION = new RejuvenationEnchantment(Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE, EquipmentSlotType.MAINHAND);

    /**
     * Registry names of this mod's enchantments that are enabled. The loot modifier keeps these and
     * removes this mod's others.
     */
    public static final List<ResourceLocation> enabledEnchantments = new ArrayList<>();

    public FFE() {
        FFEConfig.load();
        // Cleared first because the list is static. Building FFE again, as a reload does, would
        // otherwise add every name twice and keep a stale rejuvenation entry.
        enabledEnchantments.clear();
        enabledEnchantments.add(FFEnchantments.CRUSHING_BLADE.getRegistryName());
        enabledEnchantments.add(FFEnchantments.SMELTING.getRegistryName());
        enabledEnchantments.add(FFEnchantments.ARCHERS_REVENGE.getRegistryName());
        // With enableRejuvenation false, the name is left out of the list, so its rejuvenation
        // name is absent and its loot is treated as disabled.
        if (FFEConfig.enableRejuvenation) {
            enabledEnchantments.add(REJUVENATION.getRegistryName());
        }
    }

    /**
     * Passes straight to EnchantmentHelper.func_77506_a, with the stack given first.
     */
    public static int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        return EnchantmentHelper.func_77506_a(enchantment, stack);
    }

    /**
     * Forge finds this nested class by its annotation and subscribes it to the mod's own bus, where
     * the registry events are posted.
     */
    @Mod.EventBusSubscriber(modid = FFE.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistrationHandler {
        @SubscribeEvent
        public static void onEnchantments(final RegistryEvent.Register<Enchantment> event) {
            event.getRegistry().register(FFEnchantments.CRUSHING_BLADE);
            event.getRegistry().register(FFEnchantments.SMELTING);
            event.getRegistry().register(FFEnchantments.ARCHERS_REVENGE);
            event.getRegistry().register(REJUVENATION);
        }

        @SubscribeEvent
        public static void onLootModifierSerializers(final RegistryEvent.Register<GlobalLootModifierSerializer<?>> event) {
            // Registered as ffenchants:remove_disabled_enchantments, the name loot-modifier data
            // uses to reach this serializer.
            event.getRegistry().register(new RemoveDisabledEnchantmentsLootModifier.Serializer().setRegistryName(MODID, "remove_disabled_enchantments"));
        }
    }
}
