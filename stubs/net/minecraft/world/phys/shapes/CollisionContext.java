// Stand-in for Minecraft's collision context.
package net.minecraft.world.phys.shapes;

public class CollisionContext {
    public static CollisionContext m_82749_() { return new CollisionContext(); }
}
