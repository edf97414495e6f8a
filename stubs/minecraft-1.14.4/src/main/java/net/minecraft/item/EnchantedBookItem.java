// Stand-in for Minecraft 1.14.4: the enchanted book item type.
package net.minecraft.item;

public class EnchantedBookItem extends Item {
}
