/*
 * Turns lava below a grounded entity into the default state of Blocks.f_50137_, and is called from
 * EntityMoveEvent on every tick. onEntityMoved scans a square layer one block under the given
 * position and keeps positions that pass m_203195_ against the entity's m_20182_ within the
 * radius. It replaces each one that is lava with LiquidBlock.f_54688_ at 0, has a block above it
 * passing m_60795_, and fits the new state. Each replacement spawns a few particles on a
 * ServerLevel. Costs are fixed at 50 and 70, and Enchantments.f_44974_ cannot be combined with
 * this enchantment.
 */
package net.Jalnemex.wenchantments.enchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;

public class LavaEnchantment extends Enchantment {
    public LavaEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }
    @Override
    public int m_6183_(int level) {
        return 50;
    }

    @Override
    public int m_6175_(int level) {
        return 70;
    }

    public static void onEntityMoved(LivingEntity living, Level level, BlockPos pos, int enchantLevel) {
        // Nothing is converted unless m_20096_ is true and m_20069_ is false for the entity.
        if (living.m_20096_() && !living.m_20069_()) {
            BlockState blockstate = Blocks.f_50137_.m_49966_();
            // The radius is 2 + level, capped at 16. Level 1 scans radius 3, a 7 by 7 layer, and
            // level 14 or above gives the capped 33 by 33 layer.
            int radius = Math.min(16, 2 + enchantLevel);
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

            // Both corners use a y offset of -1, so only the single layer directly below pos is
            // iterated.
            for (BlockPos blockpos : BlockPos.m_121940_(pos.m_7918_(-radius, -1, -radius), pos.m_7918_(radius, -1, radius))) {
                // Positions failing this distance test are skipped, so the covered area can be
                // smaller than the full square.
                if (blockpos.m_203195_(living.m_20182_(), radius)) {
                    // One mutable position is reused for every candidate to read the block
                    // directly above it.
                    mutablePos.m_122178_(blockpos.m_123341_(), blockpos.m_123342_() + 1, blockpos.m_123343_());

                    // Проверка: над блоком должно быть пусто
                    BlockState aboveState = level.m_8055_(mutablePos);
                    if (!aboveState.m_60795_()) continue;

                    BlockState currentState = level.m_8055_(blockpos);
                    boolean isLava = currentState.m_60734_() == Blocks.f_49991_ && currentState.m_61143_(LiquidBlock.f_54688_) == 0;

                    // Besides the lava test, the new state must pass m_60710_ there and m_45752_
                    // with CollisionContext.m_82749_(), so a spot that fails either check keeps
                    // its lava.
                    if (isLava && blockstate.m_60710_(level, blockpos)
                            && level.m_45752_(blockstate, blockpos, CollisionContext.m_82749_())) {
                        level.m_46597_(blockpos, blockstate);

                        if (level instanceof ServerLevel serverLevel) {
                            // The 0.5 offsets centre the particles on the block, and 1.1 places
                            // them just above its top face.
                            serverLevel.m_8767_(ParticleTypes.f_123756_,
                                    blockpos.m_123341_() + 0.5,
                                    blockpos.m_123342_() + 1.1,
                                    blockpos.m_123343_() + 0.5,
                                    3,
                                    0.2, 0.1, 0.2, 0.01);
                        }
                    }



                }
            }
        }
    }
    @Override
    public boolean m_5975_(Enchantment other) {
        // Adds one exclusion on top of whatever the superclass already refuses.
        return super.m_5975_(other) && other != Enchantments.f_44974_;
    }

}
