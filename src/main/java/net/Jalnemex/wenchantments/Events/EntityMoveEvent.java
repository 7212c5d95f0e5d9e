/*
 * Runs on every living-entity tick, skipping levels where f_46443_ is true. It reads the
 * LAVA_WALKER level from the stack in the entity's FEET slot. When that level is positive, it
 * passes the level and the entity's m_20183_ position to LavaEnchantment.onEntityMoved, so the
 * conversion is retried on every tick the boots are worn.
 */
package net.Jalnemex.wenchantments.Events;

import net.Jalnemex.wenchantments.enchantments.LavaEnchantment;
import net.Jalnemex.wenchantments.registry.ModEnchantment;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wenchantments", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EntityMoveEvent {


    @SubscribeEvent
    public static void onEntityMove(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();
        if (level.f_46443_) {
            return;
        }
        ItemStack boots = entity.m_6844_(EquipmentSlot.FEET);

        // Stacks for which m_41619_ is true are skipped before any enchantment level is read.
        if (!boots.m_41619_()) {
            int levelEnchant = boots.getEnchantmentLevel(ModEnchantment.LAVA_WALKER.get());
            if (levelEnchant > 0) {
                    LavaEnchantment.onEntityMoved(entity, level, entity.m_20183_(), levelEnchant);
            }
        }
    }
}
