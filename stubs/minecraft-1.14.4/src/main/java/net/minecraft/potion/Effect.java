// Stand-in for Minecraft 1.14.4: a potion effect type, known by its instance.
package net.minecraft.potion;

public class Effect {
}
