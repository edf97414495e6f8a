// Stand-in for Minecraft 1.12.2: the particle kinds the project names.
package net.minecraft.util;

public enum EnumParticleTypes {
    CRIT_MAGIC, REDSTONE, SNOW_SHOVEL, TOTEM
}
