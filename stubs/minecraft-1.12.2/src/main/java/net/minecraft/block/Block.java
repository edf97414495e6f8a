// Stand-in for Minecraft 1.12.2: a block type with its one default state, the same instance every time.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
    private final IBlockState defaultState = new IBlockState() {};

    public IBlockState func_176223_P() {
        return defaultState;
    }
}
