/*
 * Hands the mod's enchantment register to the mod event bus when Forge constructs this @Mod class.
 */
package net.Jalnemex.wenchantments;

import net.Jalnemex.wenchantments.registry.ModEnchantment;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("wenchantments")
public class Wenchantments {

    public Wenchantments() {
        ModEnchantment.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
