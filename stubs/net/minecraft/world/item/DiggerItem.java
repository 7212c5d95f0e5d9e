// Stand-in for Minecraft's digging tool.
package net.minecraft.world.item;

public class DiggerItem extends Item {}
