// Stand-in for Minecraft 1.12.2: a player's inventory, reaching the armour the player wears.
package net.minecraft.entity.player;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    private final EntityPlayer player;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.player = playerIn;
    }

    /** Damages each worn armour piece by damage. */
    public void func_70449_g(float damage) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack armour = player.func_184582_a(slot);
            if (slot.isArmor() && !armour.func_190926_b()) {
                armour.func_77964_b(armour.func_77952_i() + (int) damage);
            }
        }
    }
}
