// Stand-in for Minecraft's hoe.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {}
