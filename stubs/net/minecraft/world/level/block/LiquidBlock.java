// Stand-in for Minecraft's liquid block: its default state is still, at level 0.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class LiquidBlock extends Block {
    public static final String f_54688_ = "level";

    @Override
    public BlockState m_49966_() { return new BlockState(this, Map.of(f_54688_, 0)); }
}
