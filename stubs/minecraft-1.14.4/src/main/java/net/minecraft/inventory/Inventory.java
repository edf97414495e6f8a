// Stand-in for Minecraft 1.14.4: an inventory over the stacks given to it.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
    private final ItemStack[] stacks;

    public Inventory(ItemStack... stacksIn) {
        this.stacks = stacksIn;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return stacks[index];
    }
}
