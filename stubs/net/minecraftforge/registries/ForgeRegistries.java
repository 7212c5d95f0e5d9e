// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
    /**
     * Starts empty, unlike Forge's vanilla-filled registry.
     */
    public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();
}
