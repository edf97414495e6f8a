// Stand-in for Forge for 1.14.4: a registry of one type, keyed by registry name.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(V value);

    V getValue(ResourceLocation key);

    List<V> getValues();
}
