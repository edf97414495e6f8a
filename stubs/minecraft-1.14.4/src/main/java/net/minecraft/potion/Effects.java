// Stand-in for Minecraft 1.14.4: the effects the project names.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76437_t = new Effect();
}
