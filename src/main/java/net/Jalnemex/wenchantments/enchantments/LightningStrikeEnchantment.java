/*
 * On the side where m_5776_ is false, the m_7677_ hook rolls 10% per level. On success it creates
 * an entity of EntityType.f_20465_ at the target's coordinates, adds it to the world, and calls
 * m_20254_(2) on the target. m_6586_ returns 3. Costs are 1 + 10 × level, and the second method
 * adds 50 to that. m_6081_ delegates to the stack's canApplyAtEnchantingTable with this
 * enchantment.
 */
package net.Jalnemex.wenchantments.enchantments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;

public class LightningStrikeEnchantment extends Enchantment {


    public LightningStrikeEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);

    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public int m_6183_(int level) {
        return 1 + (level * 10);
    }

    @Override
    public int m_6175_(int level) {
        return m_6183_(level) + 50;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.canApplyAtEnchantingTable(this);
    }

    @Override
    public void m_7677_(LivingEntity attacker, Entity target, int level) {
        Level world = attacker.m_9236_();

        if (!world.m_5776_()) {
            // Level 1 gives a 10% chance and level 3 gives 30%.
            if (world.f_46441_.m_188501_() < 0.1f * level) {
                    LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(world);
                    // If m_20615_ returns null, no entity is added, but the m_20254_ call below
                    // still runs because it sits outside this check.
                    if (lightningBolt != null) {
                        lightningBolt.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                        lightningBolt.m_20874_(false);
                        world.m_7967_(lightningBolt);

                    }
                    target.m_20254_(2);
            }
        }
        super.m_7677_(attacker, target, level);
    }

}
