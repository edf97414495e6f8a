// Stand-in for Minecraft 1.14.4: a stack of an item, with its count, damage and enchantments.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int countIn) {
        this.item = itemIn;
        this.count = countIn;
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

    public void func_190920_e(int countIn) {
        count = countIn;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public boolean func_77951_h() {
        return item.func_77645_m() && damage > 0;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_196085_b(int damageIn) {
        damage = damageIn;
    }

    /** Damages a damageable stack; when that wears it out, onBroken runs and the stack loses one item. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        if (item.func_77645_m()) {
            damage += amount;
            if (damage >= item.func_77612_l()) {
                onBroken.accept(entityIn);
                func_190918_g(1);
                damage = 0;
            }
        }
    }

    /** Removes a tag; of its tags, this stand-in keeps only the enchantments, stored ones on a book. */
    public void func_196083_e(String key) {
        if (key.equals(item instanceof EnchantedBookItem ? "StoredEnchantments" : "Enchantments")) {
            enchantments.clear();
        }
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }
}
