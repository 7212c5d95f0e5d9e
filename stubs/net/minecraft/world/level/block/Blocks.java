// Stand-in for Minecraft's blocks: air and those the mod names.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block();
    public static final Block f_50069_ = new Block();
    public static final Block f_50137_ = new Block();
    public static final Block f_49991_ = new LiquidBlock();
}
