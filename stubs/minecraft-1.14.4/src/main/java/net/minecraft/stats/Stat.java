// Stand-in for Minecraft 1.14.4: one statistic, such as the uses of one item.
package net.minecraft.stats;

public class Stat<T> {
    public final StatType<T> type;
    public final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }
}
