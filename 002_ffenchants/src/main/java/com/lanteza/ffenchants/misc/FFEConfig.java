package com.lanteza.ffenchants.misc;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Settings read from config/ffenchants.properties in the game directory.
 */
public class FFEConfig {
    public static boolean enableRejuvenation = true;

    /**
     * Reads the file if it exists. A missing file or key leaves Rejuvenation enabled.
     */
    public static void load() {
        Path file = FMLPaths.GAMEDIR.get().resolve("config").resolve("ffenchants.properties");
        Properties properties = new Properties();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                properties.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        enableRejuvenation = Boolean.parseBoolean(properties.getProperty("enableRejuvenation", "true"));
    }
}
