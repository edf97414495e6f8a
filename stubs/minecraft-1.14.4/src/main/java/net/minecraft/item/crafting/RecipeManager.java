// Stand-in for Minecraft 1.14.4: the recipes a world knows, searched by type and inventory.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.world.World;

public class RecipeManager {
    /**
     * Callers fill this list directly, unlike Minecraft, which loads recipes from data packs.
     */
    public final List<IRecipe<?>> recipes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> recipeTypeIn, C inventoryIn, World worldIn) {
        for (IRecipe<?> recipe : recipes) {
            if (recipe.func_222127_g() == recipeTypeIn && ((T) recipe).func_77569_a(inventoryIn, worldIn)) {
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }
}
