// Stand-in for Minecraft 1.12.2: a potion type, known by its instance.
package net.minecraft.potion;

public class Potion {
}
