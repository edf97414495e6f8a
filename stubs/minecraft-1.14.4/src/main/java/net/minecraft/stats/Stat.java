// Stand-in for Minecraft 1.14.4: one statistic, such as the uses of one item.
package net.minecraft.stats;

public class Stat<T> {
}
