// Stand-in for Minecraft's player, with its abilities.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public static class Abilities {
        public boolean f_35937_;
    }

    private final Abilities abilities = new Abilities();

    public Player(Level level) { super(level); }

    public Abilities m_150110_() { return abilities; }
}
