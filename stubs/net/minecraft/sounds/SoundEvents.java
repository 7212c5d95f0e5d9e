// Stand-in for Minecraft's sound events: each one is known by its name.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_12507_ = "f_12507_";
}
