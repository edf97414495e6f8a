// Stand-in for Minecraft 1.14.4: a kind of statistic, with one stat per value, the same instance every time.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
    private final Map<T, Stat<T>> stats = new HashMap<>();

    public Stat<T> func_199076_b(T value) {
        return stats.computeIfAbsent(value, key -> new Stat<>());
    }
}
