/*
 * Declares the enchantment that BlockBreakEvent reads for treasure drops. It applies only to
 * pickaxe items, and m_6586_ returns 3. Costs are 1 + 8 × level, with 50 added for the second
 * method. It cannot be combined with Enchantments.f_44985_, on top of the superclass rules.
 */
package net.Jalnemex.wenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class TreasureHunterEnchantment extends Enchantment {
    public TreasureHunterEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }
    @Override
    public int m_6183_(int level) {
        // Level 1 gives 9 and level 3 gives 25; the method below turns those into 59 and 75.
        return 1 + (level * 8);
    }
    @Override
    public int m_6175_(int level) {
        return  m_6183_(level) + 50;
    }
    @Override
    public int m_6586_() {
        return 3;
    }
    @Override
    public boolean m_6081_(ItemStack stack) {
        return  stack.m_41720_() instanceof PickaxeItem;
    }
    @Override
    public boolean m_5975_(Enchantment other) {
        return super.m_5975_(other) && other != Enchantments.f_44985_;
    }
}
