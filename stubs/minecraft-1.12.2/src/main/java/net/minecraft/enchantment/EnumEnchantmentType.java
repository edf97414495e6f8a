// Stand-in for Minecraft 1.12.2: the kinds of item an enchantment is meant for.
package net.minecraft.enchantment;

public enum EnumEnchantmentType {
    ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, BOW
}
