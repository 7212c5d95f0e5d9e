/*
 * Defines a sword enchantment. On the side where m_5776_ is false, its m_7677_ hook may give a
 * living target two mob effects at once, with a 5% chance per level, and then spawn particles at
 * the target's feet. Costs grow linearly: m_6183_ is 1 + 8 × level, and m_6175_ adds 70 to that.
 * m_6586_ returns 5. The superclass hook runs after the effect check on every call, whether or not
 * the roll succeeded.
 */
package net.Jalnemex.wenchantments.enchantments;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class FreezeEnchantment extends Enchantment {

    public FreezeEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 9 and level 5 gives 41; the method below turns those into 79 and 111.
        return 1 + (level * 8);
    }

    @Override
    public int m_6175_(int level) {
        return  m_6183_(level) + 70;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Sword items always qualify; anything else is left to the superclass test.
        return stack.m_41720_() instanceof SwordItem || super.m_6081_(stack);
    }

    @Override
    public void m_7677_(LivingEntity attacker, @NotNull Entity target, int level) {
        Level world = attacker.m_9236_();
        if (!world.m_5776_()) {
            if (target instanceof LivingEntity livingTarget) {
                // Level 5, the value m_6586_ returns, reaches 0.25, which is a one-in-four chance
                // per call.
                if (world.f_46441_.m_188501_() < 0.05F * level ) {
                    // Both effects last 60 ticks at amplifier 49, with the ambient, visible and
                    // show-icon flags all false.
                    livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 49, false , false, false));
                    livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 49, false , false, false));
                    spawnParticles(livingTarget, target.m_9236_());
                }
            }
        }
        super.m_7677_(attacker, target, level);
    }

    private void spawnParticles(LivingEntity entity, Level world ) {
        if (!world.m_5776_()) {
            ServerLevel serverWorld = (ServerLevel) world;

            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            serverWorld.m_8767_(ParticleTypes.f_175821_, x, y, z, 50, 0.5, 1, 0.5, 0.1);
        }
    }

}
