/*
 * Declares the mod's seven enchantments as entries of one deferred register under the
 * wenchantments namespace, each with a rarity, the kind of item it suits and the slot it works
 * from. Each RegistryObject is only a handle: its supplier builds the enchantment once register
 * has tied the register to the mod bus and the registry event has arrived, and get fails before
 * that.
 */
package net.Jalnemex.wenchantments.registry;

import net.Jalnemex.wenchantments.enchantments.CurseBreakingEnchantment;
import net.Jalnemex.wenchantments.enchantments.FreezeEnchantment;
import net.Jalnemex.wenchantments.enchantments.KillerEnchantment;
import net.Jalnemex.wenchantments.enchantments.LavaEnchantment;
import net.Jalnemex.wenchantments.enchantments.LightningStrikeEnchantment;
import net.Jalnemex.wenchantments.enchantments.TreasureHunterEnchantment;
import net.Jalnemex.wenchantments.enchantments.VampirismEnchantment;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantment {
    /**
     * Entries are keyed by namespace and name, so vampirism below becomes wenchantments:vampirism.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "wenchantments");

    /**
     * EntityEvent's hurt listener reads this entry's level on the attacker's main-hand weapon.
     */
    public static final RegistryObject<Enchantment> VAMPIRISM_ENCHANTMENT = ENCHANTMENTS.register("vampirism",
            () -> new VampirismEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));

    public static final RegistryObject<Enchantment> KILLER = ENCHANTMENTS.register("killer",
            () -> new KillerEnchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));

    public static final RegistryObject<Enchantment> FREEZE = ENCHANTMENTS.register("freeze",
            () -> new FreezeEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));

    public static final RegistryObject<Enchantment> LIGHTNING_STRIKE = ENCHANTMENTS.register("lightning_strike",
            () -> new LightningStrikeEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));

    /**
     * The only entry for boots: category ARMOR_FEET and slot FEET.
     */
    public static final RegistryObject<Enchantment> LAVA_WALKER = ENCHANTMENTS.register("lava_walker",
            () -> new LavaEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET));

    /**
     * This and TREASURE_HUNTER use the DIGGER category, for mining tools, and work from the main
     * hand.
     */
    public static final RegistryObject<Enchantment> CURSE_BREAKING = ENCHANTMENTS.register("curse_breaking",
            () -> new CurseBreakingEnchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, EquipmentSlot.MAINHAND));

    public static final RegistryObject<Enchantment> TREASURE_HUNTER = ENCHANTMENTS.register("treasure_hunter",
            () -> new TreasureHunterEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, EquipmentSlot.MAINHAND));

    /**
     * Calling this first loads the class, so all seven static register calls above have run before
     * the register joins the bus; Forge refuses new entries once the registry event has fired.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
