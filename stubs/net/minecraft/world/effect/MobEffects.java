// Stand-in for Minecraft's effects: each one is known by its name.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String f_19597_ = "f_19597_";
    public static final String f_19613_ = "f_19613_";
}
