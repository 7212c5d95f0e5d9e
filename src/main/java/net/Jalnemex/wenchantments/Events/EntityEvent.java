/*
 * On every LivingHurtEvent, checks whether the entity from the damage source's m_7639_ is a Player
 * holding a m_21205_ stack with VAMPIRISM_ENCHANTMENT, and may heal that player by half the
 * event's damage amount. The roll uses the level's own random source f_46441_, with a 10% chance
 * per level. The healed value is capped at the attacker's m_21233_. On both the capped and
 * uncapped paths, spawnParticles marks the midpoint between victim and attacker. Nothing happens
 * when the attacker's level reports m_5776_ as true.
 */
package net.Jalnemex.wenchantments.Events;

import net.Jalnemex.wenchantments.registry.ModEnchantment;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wenchantments")
public class EntityEvent {


    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {

        Entity source = event.getSource().m_7639_();
        if (source instanceof Player attacker) {
            ItemStack weapon = attacker.m_21205_();
            int level = weapon.getEnchantmentLevel(ModEnchantment.VAMPIRISM_ENCHANTMENT.get());
            if (level > 0) {
                Level world = attacker.m_9236_();
                float damageAmount = event.getAmount();
                LivingEntity entity = event.getEntity();
                if (attacker.m_9236_().m_5776_()) {
                    return;
                }

                // The float from m_188501_ is compared with 0.1 × level, so level 1 succeeds 10%
                // of the time and level 3 succeeds 30% of the time.
                if (world.f_46441_.m_188501_() < 0.1f * level) {
                    float currentHealth = attacker.m_21223_();
                    float maxHealth = attacker.m_21233_();
                    // Worked example: 8 damage heals 4. At 15 of 20 health the sum is 19, which is
                    // set directly. At 18 of 20 the sum is 22, which exceeds the cap, so 20 is set
                    // instead.
                    float healAmount = damageAmount * 0.5F;
                    float postHealth = currentHealth + healAmount;

                    if (maxHealth >= postHealth) {
                        attacker.m_21153_(postHealth);
                        spawnParticles(entity, attacker, attacker.m_9236_());
                    } else if (maxHealth < postHealth) {
                        attacker.m_21153_(maxHealth);
                        spawnParticles(entity, attacker, attacker.m_9236_());
                    }
                }
            }
        }

    }

    /**
     * Spawns one particle halfway between the two entities. Each entity's height point is m_20186_
     * plus half of m_20206_, so the particle sits between their mid-heights rather than their
     * feet.
     */
    private static void spawnParticles(LivingEntity victim, LivingEntity attacker, Level world ) {
        if (!world.m_5776_()) {
            ServerLevel serverWorld = (ServerLevel) world;
            double startX = victim.m_20185_();
            double startY = victim.m_20186_() + victim.m_20206_() / 2.0F;  //Y = Чтобы спавнить частицы не у ног, а чуть выше
            double startZ = victim.m_20189_();
            double endX = attacker.m_20185_();
            double endY = attacker.m_20186_() + attacker.m_20206_() / 2.0F;
            double endZ = attacker.m_20189_();

            // Interpolation at t = 0.5. For example, a victim at x 10 and an attacker at x 14 give
            // x 12; the same applies on each axis.
            double posX = startX + (endX - startX) * 0.5;
            double posY = startY + (endY - startY) * 0.5;
            double posZ = startZ + (endZ - startZ) * 0.5;

            //Спавн частицы в точке маршрута
            serverWorld.m_8767_(ParticleTypes.f_123760_, posX, posY, posZ, 1, 0.05, 0.05, 0.05, 0.05 );
        }
    }
}
