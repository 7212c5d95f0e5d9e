// Stand-in for Minecraft's level: block states by position (air elsewhere), entities, sounds and drops.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;

public class Level {
    public record Sound(Object sound, BlockPos pos) {}
    public record Drop(ItemStack stack, BlockPos pos) {}

    public final RandomSource f_46441_;
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Drop> drops = new ArrayList<>();

    public Level(RandomSource random, boolean clientSide) {
        this.f_46441_ = random;
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Always stores the state and returns true; Minecraft's version refuses positions outside the
     * build height and updates neighbours.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Only compares entity block positions; Minecraft tests entity boxes against the state's
     * collision shape.
     */
    public boolean m_45752_(BlockState state, BlockPos pos, CollisionContext context) {
        return entities.stream().noneMatch(entity -> entity.m_20183_().equals(pos));
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void m_5594_(Player player, BlockPos pos, Object sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, pos));
    }
}
