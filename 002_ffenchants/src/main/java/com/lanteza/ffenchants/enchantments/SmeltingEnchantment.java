/*
 * Replaces block drops with their smelted results when a player harvests with a main-hand item
 * carrying this enchantment. For each non-empty drop the handler looks up a recipe of type
 * IRecipeType.field_222150_b and, on a match, swaps in a copy of its output scaled by the drop's
 * count. Drops with no match are left as they are, and the event's drop list is edited in place.
 */
package com.lanteza.ffenchants.enchantments;

import com.lanteza.ffenchants.FFEnchantments;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ffenchants")
public class SmeltingEnchantment extends Enchantment {
    public SmeltingEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... equipmentSlotTypes)
    {
        super(rarity, type, equipmentSlotTypes);
        this.setRegistryName("ffenchants", "smelting");
    }

    @Override
    public boolean func_185261_e()
    {
        return true;
    }
    @SubscribeEvent
    public static void smeltOnBreak(BlockEvent.HarvestDropsEvent event)
    {
        PlayerEntity harvester = event.getHarvester();
        World world = (World) event.getWorld();
        // Drops with no harvesting player are left unchanged.
        if (harvester == null) {
            return;
        }
        ItemStack heldItem = harvester.func_184586_b(Hand.MAIN_HAND);
        if (heldItem.func_190926_b()) {
            return;
        }
        if (EnchantmentHelper.func_77506_a(FFEnchantments.SMELTING, heldItem) > 0) {
            List<ItemStack> drops = event.getDrops();
            for (int i = 0; i < drops.size(); i++) {
                ItemStack stack = drops.get(i);
                if (stack.func_190926_b()) {
                    continue;
                }
                // The drop is wrapped in a one-slot Inventory as the recipe input; an empty
                // Optional becomes null, and the drop is then kept.
                IRecipe<?> recipe = world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, new Inventory(stack), world).orElse(null);
                if (recipe == null) {
                    continue;
                }
                // Copy so the dropped stack does not share the recipe's output instance
                ItemStack outputItem = recipe.func_77571_b().func_77946_l();
                // Each item of the dropped stack gives the recipe's own output count.
                outputItem.func_190920_e(outputItem.func_190916_E() * stack.func_190916_E());
                // Setting by index keeps the list size, so i stays valid; a recipe giving 2 items
                // turns a 3-item drop into a stack of 6.
                drops.set(i, outputItem);

            }
        }
    }

    @Override
    public boolean func_77326_a(Enchantment ench)
    {
        // Returns false for Enchantments.field_185306_r and otherwise whatever the inherited check
        // returns.
        return super.func_77326_a(ench) && ench != Enchantments.field_185306_r;
    }
}
