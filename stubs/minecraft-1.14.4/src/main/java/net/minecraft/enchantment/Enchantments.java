// Stand-in for Minecraft 1.14.4: the vanilla enchantments the project names.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
    public static final Enchantment field_185306_r = vanilla("silk_touch", EnchantmentType.DIGGER);
    public static final Enchantment field_185296_A = vanilla("mending", EnchantmentType.BREAKABLE);
    public static final Enchantment field_185309_u = vanilla("power", EnchantmentType.BOW);
    public static final Enchantment field_185310_v = vanilla("punch", EnchantmentType.BOW);
    public static final Enchantment field_185311_w = vanilla("flame", EnchantmentType.BOW);
    public static final Enchantment field_185312_x = vanilla("infinity", EnchantmentType.BOW);

    private static Enchantment vanilla(String name, EnchantmentType type) {
        // Plain enchantments, unlike Minecraft's: each has maximum level one, and Infinity accepts
        // Mending.
        return new Enchantment(Enchantment.Rarity.RARE, type, new EquipmentSlotType[] {EquipmentSlotType.MAINHAND}) {}
                .setRegistryName("minecraft", name);
    }
}
