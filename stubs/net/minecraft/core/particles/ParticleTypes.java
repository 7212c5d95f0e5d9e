// Stand-in for Minecraft's particle types: each one is known by its name.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123760_ = "f_123760_";
    public static final String f_175821_ = "f_175821_";
    public static final String f_123799_ = "f_123799_";
    public static final String f_123756_ = "f_123756_";
}
