// Stand-in for Minecraft 1.14.4: an item type; damageable when it has a maximum damage.
package net.minecraft.item;

public class Item {
    private final int maxDamage;

    public Item() {
        this(0);
    }

    public Item(int maxDamageIn) {
        this.maxDamage = maxDamageIn;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }
}
