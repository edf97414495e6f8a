// Stand-in for Minecraft 1.12.2: a sound, known by its instance.
package net.minecraft.util;

public class SoundEvent {
}
