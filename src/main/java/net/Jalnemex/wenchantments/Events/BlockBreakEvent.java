/*
 * Handles each block break reported on the Forge bus and applies two enchantments from the stack
 * returned by the player's m_21205_, in a fixed order. If CURSE_BREAKING is present, there is a
 * 30% chance to cancel the break and play a sound at the block. That cancellation stops the
 * TREASURE_HUNTER step from running for the same break. TREASURE_HUNTER may then drop one of four
 * fixed items, but only when the broken block is Blocks.f_50069_. Each step returns early when
 * f_35937_ on the player's m_150110_ is true.
 */
package net.Jalnemex.wenchantments.Events;

import java.util.Random;

import net.Jalnemex.wenchantments.registry.ModEnchantment;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wenchantments", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BlockBreakEvent {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {

        Player player = event.getPlayer();
        // A new Random is made for each event, so its rolls are independent of the level's own
        // random source.
        Random random = new Random();
        ItemStack tool = player.m_21205_();

        if (!tool.m_41619_()) {
            int level = tool.getEnchantmentLevel(ModEnchantment.CURSE_BREAKING.get());


            if (player.m_150110_().f_35937_) {
                return;
            }
            // nextFloat is uniform in [0, 1), so the test below 0.3 gives a 30% chance that does
            // not depend on the level. Level 1 and level 3 cancel equally often.
            if (level > 0 && random.nextFloat() < 0.3F) {
                event.setCanceled(true);
                Level world = (Level) event.getLevel();
                BlockPos pos = event.getPos();
                world.m_5594_(null, pos, SoundEvents.f_12507_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
        // Skipped when the break was just cancelled, so a kept block drops no treasure.
        if (!tool.m_41619_() && !event.isCanceled()) {
            int level = tool.getEnchantmentLevel(ModEnchantment.TREASURE_HUNTER.get());


            if (player.m_150110_().f_35937_) {
                return;
            }
            if (level > 0) {
                Block block = event.getState().m_60734_();
                // The cast assumes the event's level is a ServerLevel, which the drop call below
                // requires.
                ServerLevel serverLevel = (ServerLevel) event.getLevel();
                // The chance rises by 10% per level. Level 1 compares against 0.1 and level 3
                // against 0.3.
                if (block == Blocks.f_50069_ && random.nextFloat() < 0.1f * level) {

                    BlockPos pos = event.getPos();
                    Item[] treasures = new Item[]{Items.f_42451_, Items.f_42587_, Items.f_42749_, Items.f_42534_};
                    // nextInt(4) returns an index from 0 to 3 with equal weight, so each of the
                    // four items has a one-in-four share.
                    Item item = treasures[random.nextInt(treasures.length)];
                    Block.m_49840_(serverLevel, pos, new ItemStack(item));
                }
            }
        }
    }
}
