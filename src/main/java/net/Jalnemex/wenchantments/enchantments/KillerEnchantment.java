/*
 * Defines a sword enchantment. On the side where m_5776_ is false, its m_7677_ hook gives a living
 * target a flat 2.5% chance per call to take Float.MAX_VALUE damage, from a source built through
 * the attacker's m_269291_. On success it spawns particles scaled to the target's size. Both cost
 * methods return constants, 100 and 150. m_44700_ builds the displayed name from m_44704_ and
 * applies a fixed int through m_178520_ on the style.
 */
package net.Jalnemex.wenchantments.enchantments;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class KillerEnchantment extends Enchantment {



    public KillerEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);


    }

    @Override
    public int m_6183_(int level) {
        return 100;
    }

    @Override
    public int m_6175_(int level) {
        return 150;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem || super.m_6081_(stack);
    }

    @Override
    public void m_7677_(LivingEntity attacker, Entity target, int level) {
        Level world = attacker.m_9236_();
        if (!world.m_5776_()) {
            if (target instanceof LivingEntity livingTarget) {
                // The roll ignores the level argument, so every level of this enchantment has the
                // same 2.5% chance.
                if (world.f_46441_.m_188501_() < 0.025F ) {
                        // Float.MAX_VALUE is the largest finite float, so the amount exceeds any
                        // health value.
                        livingTarget.m_6469_(attacker.m_269291_().m_269425_(), Float.MAX_VALUE);
                        spawnParticles(livingTarget, world);
                }
            }
        }
        super.m_7677_(attacker, target, level);
    }

    private void spawnParticles(LivingEntity entity, Level world ) {
        if (!world.m_5776_()) {
            ServerLevel serverWorld = (ServerLevel) world;
            double x = entity.m_20185_();
            // The cloud is centred at mid-height. Its spread uses half of m_20205_ and half of
            // m_20206_, so larger entities get a larger cloud.
            double y = entity.m_20186_() + entity.m_20206_() / 2;
            double z = entity.m_20189_();
            serverWorld.m_8767_(ParticleTypes.f_123799_, x, y, z, 50, entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2, 0.1);
        }
    }
    @NotNull
    @Override
    public Component m_44700_(int pLevel) {
        MutableComponent mutablecomponent = Component.m_237115_(this.m_44704_());
        mutablecomponent.m_130938_((style) -> {
            return style.m_178520_(14483456);
        });
        return mutablecomponent;
    }


}
