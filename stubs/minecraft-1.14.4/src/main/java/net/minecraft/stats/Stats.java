// Stand-in for Minecraft 1.14.4: the statistic kinds the project names.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>();
}
