/*
 * Holds only the enchantment's settings. m_6586_ returns 3, and the two costs are 1 + 10 × level
 * and that value plus 80. m_6081_ accepts sword items before falling back to the superclass.
 */
package net.Jalnemex.wenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * EntityEvent reads this level to heal the attacker by half the damage dealt, with a 10% chance per
 * level.
 */
public class VampirismEnchantment extends Enchantment {

    public VampirismEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 11 and level 3 gives 31, which the method below raises to 91 and 111.
        return 1 + (level * 10);
    }

    @Override
    public int m_6175_(int level) {
        return m_6183_(level) + 80;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem || super.m_6081_(stack);
    }

}
