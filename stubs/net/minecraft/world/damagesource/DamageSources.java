// Stand-in for Minecraft's damage sources.
package net.minecraft.world.damagesource;

public class DamageSources {
    /** Generic damage, caused by no entity. */
    public DamageSource m_269425_() { return new DamageSource(null); }
}
