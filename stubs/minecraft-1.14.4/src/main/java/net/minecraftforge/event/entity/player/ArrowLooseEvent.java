// Stand-in for Forge for 1.14.4: posted when a player lets go of a drawn bow; cancelling it stops the shot.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ArrowLooseEvent extends PlayerEvent {
    private final ItemStack bow;
    private final World world;
    private final int charge;

    public ArrowLooseEvent(PlayerEntity player, ItemStack bow, World world, int charge) {
        super(player);
        this.bow = bow;
        this.world = world;
        this.charge = charge;
    }

    public ItemStack getBow() {
        return bow;
    }

    public World getWorld() {
        return world;
    }

    public int getCharge() {
        return charge;
    }
}
