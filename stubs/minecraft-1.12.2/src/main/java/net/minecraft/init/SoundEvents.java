// Stand-in for Minecraft 1.12.2: the sounds the project names.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_190021_aL = new SoundEvent();
}
