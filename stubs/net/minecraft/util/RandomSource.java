// Stand-in for Minecraft's random source: the level's rolls, which a host or test chooses.
package net.minecraft.util;

public interface RandomSource {
    float m_188501_();
}
