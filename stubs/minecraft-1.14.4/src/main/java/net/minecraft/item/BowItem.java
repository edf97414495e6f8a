// Stand-in for Minecraft 1.14.4: an item type the project or the enchantment types name.
package net.minecraft.item;

public class BowItem extends Item {
    public BowItem() {
        super(384);
    }
}
