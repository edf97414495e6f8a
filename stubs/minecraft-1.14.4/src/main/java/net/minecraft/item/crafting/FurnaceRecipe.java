// Stand-in for Minecraft 1.14.4: a smelting recipe, turning one item into its output.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class FurnaceRecipe implements IRecipe<IInventory> {
    private final Item ingredient;
    private final ItemStack result;

    public FurnaceRecipe(Item ingredientIn, ItemStack resultIn) {
        this.ingredient = ingredientIn;
        this.result = resultIn;
    }

    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        // Compares one item; Minecraft tests an Ingredient, which may accept several items.
        return inv.func_70301_a(0).func_77973_b() == ingredient;
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return IRecipeType.field_222150_b;
    }
}
