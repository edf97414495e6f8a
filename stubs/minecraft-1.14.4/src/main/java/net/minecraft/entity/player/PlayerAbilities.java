// Stand-in for Minecraft 1.14.4: what a player may do; here whether it plays in creative mode.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d;
}
