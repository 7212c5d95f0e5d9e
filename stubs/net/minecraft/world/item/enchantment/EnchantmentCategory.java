// Stand-in for Minecraft's enchantment categories: which items each one takes.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    WEAPON(item -> item instanceof SwordItem),
    DIGGER(item -> item instanceof DiggerItem),
    ARMOR_FEET(item -> item instanceof ArmorItem armor && armor.slot == EquipmentSlot.FEET);

    private final Predicate<Item> takes;

    EnchantmentCategory(Predicate<Item> takes) { this.takes = takes; }

    public boolean m_7454_(Item item) { return takes.test(item); }
}
