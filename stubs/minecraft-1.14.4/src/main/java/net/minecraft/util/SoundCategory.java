// Stand-in for Minecraft 1.14.4: the sound categories the project names.
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
