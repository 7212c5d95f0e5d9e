// Stand-in for Minecraft's enchantment: the base rules that the mod's enchantments override.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    public final EnchantmentCategory f_44672_;

    public Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        this.f_44672_ = category;
    }

    public int m_6183_(int level) { return 1 + level * 10; }
    public int m_6175_(int level) { return m_6183_(level) + 5; }
    public int m_6586_() { return 1; }
    public boolean m_6589_() { return false; }
    public boolean m_6081_(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }
    public boolean m_5975_(Enchantment other) { return this != other; }
    public void m_7677_(LivingEntity attacker, Entity target, int level) {}

    public String m_44704_() {
        return "enchantment." + ForgeRegistries.ENCHANTMENTS.getKey(this).replace(':', '.');
    }

    /**
     * Ignores the level, unlike Minecraft, which appends the level numeral unless both the level
     * and the maximum level are 1, and colours curses red.
     */
    public Component m_44700_(int level) {
        return Component.m_237115_(m_44704_());
    }
}
