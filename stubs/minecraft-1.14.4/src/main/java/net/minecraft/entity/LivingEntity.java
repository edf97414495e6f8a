// Stand-in for Minecraft 1.14.4: a living entity with potion effects, held items, stuck arrows and a random source.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
    private final Map<Effect, EffectInstance> effects = new HashMap<>();
    private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
    private final Random rand = new Random();
    private int arrowCount;

    public LivingEntity(World worldIn) {
        super(worldIn);
    }

    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        // Replaces any same effect; Minecraft merges with it, keeping the stronger or longer.
        effects.put(effectInstanceIn.func_188419_a(), effectInstanceIn);
        return true;
    }

    public EffectInstance func_70660_b(Effect potionIn) {
        return effects.get(potionIn);
    }

    public ItemStack func_184586_b(Hand hand) {
        return held.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        held.put(hand, stack);
    }

    public Hand func_184600_cs() {
        // Always the main hand; Minecraft returns the hand in use.
        return Hand.MAIN_HAND;
    }

    /** The break animation is only shown; there is nothing to keep. */
    public void func_213334_d(Hand hand) {
    }

    public Random func_70681_au() {
        return rand;
    }

    public int func_85035_bI() {
        return arrowCount;
    }

    public void func_85034_r(int count) {
        arrowCount = count;
    }
}
