// Stand-in for Forge for 1.14.4: events about a block in a world.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final World world;

    public BlockEvent(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    /** Posted when a broken block is about to drop its items; handlers may change the list. */
    public static class HarvestDropsEvent extends BlockEvent {
        private final PlayerEntity harvester;
        private final List<ItemStack> drops;

        public HarvestDropsEvent(World world, PlayerEntity harvester, List<ItemStack> drops) {
            super(world);
            this.harvester = harvester;
            this.drops = drops;
        }

        public PlayerEntity getHarvester() {
            return harvester;
        }

        public List<ItemStack> getDrops() {
            return drops;
        }
    }
}
