/*
 * Defines the enchantment that BlockBreakEvent reads to cancel breaks. Both cost overrides return
 * 30 at every level. m_6081_ accepts only pickaxe, shovel, axe or hoe items, and m_6589_ always
 * returns true.
 */
package net.Jalnemex.wenchantments.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseBreakingEnchantment extends Enchantment {



    public CurseBreakingEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }



    @Override
    public int m_6183_(int level) {
        return 30;
    }

    @Override
    public int m_6175_(int level) {
        return 30;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // There is no superclass fallback here, so any item outside these four classes is refused
        // whatever the category allows.
        return stack.m_41720_() instanceof PickaxeItem || stack.m_41720_() instanceof ShovelItem ||
                stack.m_41720_() instanceof AxeItem || stack.m_41720_() instanceof HoeItem;
    }
    @Override
    public boolean m_6589_() {
        return true;
    }
}
