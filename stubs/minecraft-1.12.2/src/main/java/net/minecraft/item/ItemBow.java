// Stand-in for Minecraft 1.12.2: the bow item type.
package net.minecraft.item;

public class ItemBow extends Item {
}
