// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public BlockState m_49966_() { return new BlockState(this, Map.of()); }

    /**
     * Records every drop; Minecraft skips client levels and empty stacks.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        level.drops.add(new Level.Drop(stack, pos));
    }
}
