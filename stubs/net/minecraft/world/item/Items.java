// Stand-in for Minecraft's items: those the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42451_ = new Item();
    public static final Item f_42587_ = new Item();
    public static final Item f_42749_ = new Item();
    public static final Item f_42534_ = new Item();
}
