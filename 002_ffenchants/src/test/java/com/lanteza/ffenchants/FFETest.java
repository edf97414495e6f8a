/*
 * Loads the mod from its compiled classes into a new temporary game directory with ModLoader, then
 * checks the enchantment registry, the static FFE.enabledEnchantments and the loot modifiers that
 * loading built. The second test writes a config properties file first, to show that one setting
 * drops rejuvenation from the enabled names.
 */
package com.lanteza.ffenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanteza.ffenchants.misc.RemoveDisabledEnchantmentsLootModifier;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FFETest {
    /**
     * Parallel to NAMES: entry i must be the instance registered under ffenchants:NAMES[i], so
     * both arrays must keep the same order.
     */
    private static final Enchantment[] ENCHANTMENTS = {FFEnchantments.CRUSHING_BLADE, FFEnchantments.SMELTING, FFEnchantments.ARCHERS_REVENGE, FFE.REJUVENATION};
    private static final String[] NAMES = {"crushing", "smelting", "archers_revenge", "rejuvenation"};

    @Test
    void loadingRegistersTheFourEnchantmentsAndBuildsTheLootModifier(@TempDir Path gameDir) throws Exception {
        // The relative path resolves against the working directory, so the classes must be
        // compiled and the test run from the project folder.
        ModLoader loaded = ModLoader.load(Paths.get("target/classes"), gameDir);

        assertEquals(4, loaded.enchantments.getValues().size());
        for (int i = 0; i < NAMES.length; i++) {
            ResourceLocation name = new ResourceLocation("ffenchants", NAMES[i]);
            assertSame(ENCHANTMENTS[i], loaded.enchantments.getValue(name));
            assertTrue(FFE.enabledEnchantments.contains(name));
        }
        assertEquals(1, loaded.lootModifiers.size());
        assertTrue(loaded.lootModifiers.get(0) instanceof RemoveDisabledEnchantmentsLootModifier);
    }

    @Test
    void configFileCanDisableRejuvenation(@TempDir Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.write(gameDir.resolve("config/ffenchants.properties"), Arrays.asList("enableRejuvenation=false"));
        ModLoader.load(Paths.get("target/classes"), gameDir);

        // This passes only if enabledEnchantments is a List holding these three names in exactly
        // this order.
        assertEquals(Arrays.asList(FFEnchantments.CRUSHING_BLADE.getRegistryName(), FFEnchantments.SMELTING.getRegistryName(),
                FFEnchantments.ARCHERS_REVENGE.getRegistryName()), FFE.enabledEnchantments);
    }
}
