// Stand-in for Minecraft's BlockPos: a block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.world.phys.Vec3;

public class BlockPos {
    protected int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public boolean m_203195_(Vec3 point, double distance) {
        double dx = x + 0.5 - point.x(), dy = y + 0.5 - point.y(), dz = z + 0.5 - point.z();
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    /**
     * This stub gives new positions and needs from to be no greater than to on each axis;
     * Minecraft sorts the corners itself and yields one reused mutable position.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
        List<BlockPos> all = new ArrayList<>();
        for (int i = from.x; i <= to.x; i++)
            for (int j = from.y; j <= to.y; j++)
                for (int k = from.z; k <= to.z; k++)
                    all.add(new BlockPos(i, j, k));
        return all;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return Objects.hash(x, y, z); }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
