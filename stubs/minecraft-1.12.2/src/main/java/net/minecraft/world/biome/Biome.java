// Stand-in for Minecraft 1.12.2: a biome, whose temperature gives its category.
package net.minecraft.world.biome;

public class Biome {
    private final float temperature;

    public Biome(float temperatureIn) {
        this.temperature = temperatureIn;
    }

    public TempCategory func_150561_m() {
        return temperature < 0.2F ? TempCategory.COLD : temperature < 1.0F ? TempCategory.MEDIUM : TempCategory.WARM;
    }

    public enum TempCategory {
        COLD, MEDIUM, WARM
    }
}
