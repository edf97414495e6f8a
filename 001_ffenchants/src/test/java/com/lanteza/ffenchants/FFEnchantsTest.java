/*
 * Loads the compiled mod and checks that each public Enchantment field of FFEnchants is the exact
 * instance registered under ffenchants and that field's name.
 */
package com.lanteza.ffenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.nio.file.Paths;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

class FFEnchantsTest {
    @Test
    void loadingRegistersEachFieldUnderItsName() throws Exception {
        ForgeRegistry<Enchantment> registry = ModLoader.load(Paths.get("target/classes"));

        int fields = 0;
        for (Field field : FFEnchants.class.getFields()) {
            if (field.getType() == Enchantment.class) {
                fields++;
                assertSame(field.get(null), registry.getValue(new ResourceLocation("ffenchants", field.getName())), field.getName());
            }
        }
        // Both counts are 23, so every registered enchantment has a field of its own.
        assertEquals(23, fields);
        assertEquals(23, registry.getValues().size());
    }
}
