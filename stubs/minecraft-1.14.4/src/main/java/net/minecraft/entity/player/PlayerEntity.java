// Stand-in for Minecraft 1.14.4: a player with abilities, an inventory and counted stats.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public PlayerEntity(World worldIn) {
        super(worldIn);
    }

    /** The first stack of arrows carried, or the empty stack. */
    public ItemStack func_213356_f(ItemStack shootable) {
        for (ItemStack stack : field_71071_by.field_70462_a) {
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof ArrowItem) {
                return stack;
            }
        }
        return ItemStack.field_190927_a;
    }

    public void func_71029_a(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
