// Stand-in for Minecraft 1.12.2: a stack of an item, with its count, damage and enchantments.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this.item = itemIn;
        this.count = amount;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190918_g(int quantity) {
        count -= quantity;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_77964_b(int meta) {
        damage = meta;
    }

    /**
     * Replaces an existing level of the same enchantment, while Minecraft appends another entry to
     * the stack's NBT list.
     */
    public void func_77966_a(Enchantment ench, int level) {
        enchantments.put(ench, level);
    }
}
