// Stand-in for Minecraft's item stack, with Forge's enchantment calls.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);

    private final Item item;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null; }

    /**
     * Replaces an earlier level in this stub; Minecraft appends another tag entry instead.
     */
    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public Map<Enchantment, Integer> getAllEnchantments() { return enchantments; }

    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }

    public boolean canApplyAtEnchantingTable(Enchantment enchantment) {
        return enchantment.f_44672_.m_7454_(item);
    }
}
