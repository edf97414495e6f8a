// Stand-in for Minecraft 1.14.4: slots of stacks, as a recipe reads them.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    ItemStack func_70301_a(int index);
}
