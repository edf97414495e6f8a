// Stand-in for Minecraft 1.12.2: a player, with an inventory over its equipment.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);

    public EntityPlayer(World worldIn) {
        super(worldIn);
    }

    /** Drops one item, or the whole stack, from the held stack. */
    public void func_71040_bB(boolean dropAll) {
        ItemStack held = func_184614_ca();
        held.func_190918_g(dropAll ? held.func_190916_E() : 1);
    }
}
