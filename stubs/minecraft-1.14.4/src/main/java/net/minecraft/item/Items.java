// Stand-in for Minecraft 1.14.4: the items the project names.
package net.minecraft.item;

public class Items {
    public static final Item field_151032_g = new ArrowItem();
    public static final Item field_185166_h = new ArrowItem();
    public static final Item field_185167_i = new ArrowItem();
}
