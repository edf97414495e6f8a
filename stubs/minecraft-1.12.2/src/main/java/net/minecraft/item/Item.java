// Stand-in for Minecraft 1.12.2: an item type.
package net.minecraft.item;

public class Item {
}
