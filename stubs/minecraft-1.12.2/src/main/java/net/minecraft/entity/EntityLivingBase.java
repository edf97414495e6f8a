// Stand-in for Minecraft 1.12.2: a living entity with health, potion effects, equipment and stuck arrows.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public static final float MAX_HEALTH = 20.0F;

    private final Map<Potion, PotionEffect> effects = new HashMap<>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
    private float health = MAX_HEALTH;
    private int arrowCount;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float healthIn) {
        health = Math.max(0.0F, Math.min(healthIn, MAX_HEALTH));
    }

    /**
     * Heals even at zero health in this stub, while Minecraft heals only an entity whose health is
     * above zero.
     */
    public void func_70691_i(float healAmount) {
        func_70606_j(health + healAmount);
    }

    /**
     * Replaces any effect of the same potion here, while Minecraft merges the two.
     */
    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.func_188419_a(), effect);
    }

    public PotionEffect func_70660_b(Potion potionIn) {
        return effects.get(potionIn);
    }

    public Map<Potion, PotionEffect> func_193076_bZ() {
        return effects;
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        return equipment.getOrDefault(slotIn, ItemStack.field_190927_a);
    }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        equipment.put(slotIn, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public int func_85035_bI() {
        return arrowCount;
    }

    public void func_85034_r(int count) {
        arrowCount = count;
    }
}
