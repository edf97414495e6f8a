// Stand-in for Minecraft 1.14.4: the kinds of item an enchantment is meant for.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

/**
 * Four of Minecraft's types; armour, trident and crossbow are absent.
 */
public enum EnchantmentType {
    WEAPON(item -> item instanceof SwordItem),
    DIGGER(item -> item instanceof ToolItem),
    BOW(item -> item instanceof BowItem),
    BREAKABLE(Item::func_77645_m);

    private final Predicate<Item> accepts;

    EnchantmentType(Predicate<Item> accepts) {
        this.accepts = accepts;
    }

    public boolean canEnchantItem(Item itemIn) {
        return accepts.test(itemIn);
    }
}
