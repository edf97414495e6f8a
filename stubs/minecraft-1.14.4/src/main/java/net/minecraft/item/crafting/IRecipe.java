// Stand-in for Minecraft 1.14.4: a recipe of one type that matches an inventory and gives an output.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
    boolean func_77569_a(C inv, World worldIn);

    ItemStack func_77571_b();

    IRecipeType<?> func_222127_g();
}
