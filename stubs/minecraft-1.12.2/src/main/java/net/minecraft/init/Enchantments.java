// Stand-in for Minecraft 1.12.2: the vanilla enchantments the project names.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;

public class Enchantments {
    /**
     * The name stays null in this stub, while Minecraft's flame sets one.
     */
    public static final Enchantment field_185311_w = new Enchantment(Enchantment.Rarity.RARE, EnumEnchantmentType.BOW,
            new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND}) {}.setRegistryName("minecraft", "flame");
}
