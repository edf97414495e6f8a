// Stand-in for Minecraft 1.12.2: a block state, compared by reference.
package net.minecraft.block.state;

public interface IBlockState {
}
