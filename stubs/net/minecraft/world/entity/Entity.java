// Stand-in for Minecraft's entity: its level, position, footing and fire; all are of one size.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    public double x, y, z;
    public boolean onGround, inWater;
    public int fireTicks;

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * Fixed here for every entity; Minecraft takes width and height from the entity type.
     */
    public float m_20205_() { return 0.6F; }
    public float m_20206_() { return 1.8F; }
    public boolean m_20096_() { return onGround; }
    public boolean m_20069_() { return inWater; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void m_6027_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20254_(int seconds) { fireTicks = seconds * 20; }

    public DamageSources m_269291_() { return new DamageSources(); }
}
