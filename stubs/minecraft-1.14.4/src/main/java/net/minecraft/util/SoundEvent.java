// Stand-in for Minecraft 1.14.4: a sound, known by its instance.
package net.minecraft.util;

public class SoundEvent {
}
