// Stand-in for Minecraft 1.12.2: the blocks the project names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a = new Block();
}
