// Stand-in for Minecraft 1.14.4: the sounds the project names.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187737_v = new SoundEvent();
}
