/*
 * Checks the loaded mod end to end: loadMod loads it once for the class, then each test builds its
 * own stub level whose rolls all return one fixed value, equips entities through
 * ExampleHost.equipped, drives them with hit, tick or breakBlock, and asserts on what the level
 * and entities recorded. A fixed roll makes each chance always pass or always fail, so one call
 * shows the outcome. The registry is shared by all tests; levels, entities and stacks are new in
 * each.
 */
package host;

import static host.ExampleHost.*;
import static net.Jalnemex.wenchantments.registry.ModEnchantment.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EnchantmentsTest {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0), EAST = new BlockPos(1, 0, 0);

    @BeforeAll
    static void loadMod() throws Exception {
        load();
    }

    @Test
    void loadingRegistersTheSevenEnchantmentsWithNames() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/wenchantments/lang/en_us.json").readAllBytes());
        // One key per register call in ModEnchantment, and every description id must appear as a
        // quoted key in the lang file.
        assertEquals(7, ForgeRegistries.ENCHANTMENTS.getKeys().size());
        for (String key : ForgeRegistries.ENCHANTMENTS.getKeys()) {
            assertTrue(lang.contains("\"" + ForgeRegistries.ENCHANTMENTS.getValue(key).m_44704_() + "\": \""), key);
        }
    }

    @Test
    void vampirismHealsAPlayerOnAServerByHalfTheDamageUpToMaxHealth() {
        // Rolls of 0.09 beat vampirism I's 0.1 chance; the client level's roll of 0 would too, so
        // only the client-side check stops that case.
        Player player = equipped(new ServerLevel(() -> 0.09F), MAINHAND, new SwordItem(), VAMPIRISM_ENCHANTMENT, 1);
        Player client = equipped(new Level(() -> 0F, true), MAINHAND, new SwordItem(), VAMPIRISM_ENCHANTMENT, 1);
        LivingEntity mob = new LivingEntity(new ServerLevel(() -> 0F));
        // The mob carries the very same enchanted stack, so only its not being a Player keeps it
        // from healing.
        mob.equipment.putAll(player.equipment);
        player.m_6027_(4, 0, 0);
        // Rows are attacker, start and expected health: 15 + 8/2 = 19, 18 + 4 = 22 capped to 20,
        // and the client player and the mob stay at 10.
        for (Object[] c : new Object[][] {{player, 15F, 19F}, {player, 18F, 20F}, {client, 10F, 10F}, {mob, 10F, 10F}}) {
            LivingEntity attacker = (LivingEntity) c[0];
            attacker.m_21153_((float) c[1]);
            hit(attacker, new LivingEntity(attacker.m_9236_()), 8);
            assertEquals(c[2], attacker.m_21223_());
        }
        // Only the two player heals sent particles; the player stands at x = 4 and each target at
        // 0, so the first lands midway at 2.
        assertEquals(2, ((ServerLevel) player.m_9236_()).particles.size());
        assertEquals(2.0, ((ServerLevel) player.m_9236_()).particles.get(0).x());
    }

    @Test
    void killerKillsAndItsNameIsItsKeyInItsColour() {
        ServerLevel level = new ServerLevel(() -> 0.024F);
        LivingEntity target = new LivingEntity(level);
        hit(equipped(level, MAINHAND, new SwordItem(), KILLER, 1), target, 1);
        assertEquals(0, target.m_21223_());
        assertEquals(50, level.particles.get(0).count());
        MutableComponent name = (MutableComponent) KILLER.get().m_44700_(3);
        assertEquals("enchantment.wenchantments.killer", name.text);
        assertEquals(14483456, name.style.color());
    }

    @Test
    void freezeSlowsAndWeakensTheTarget() {
        ServerLevel level = new ServerLevel(() -> 0.24F);
        LivingEntity target = new LivingEntity(level);
        hit(equipped(level, MAINHAND, new SwordItem(), FREEZE, 5), target, 1);
        // Freeze V under a roll of 0.24 adds these two effects in this order, each for 60 ticks at
        // amplifier 49.
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19597_, 60, 49, false, false, false),
                new MobEffectInstance(MobEffects.f_19613_, 60, 49, false, false, false)), target.effects);
        assertEquals(50, level.particles.get(0).count());
    }

    @Test
    void lightningStrikesTheTargetAndSetsItOnFire() {
        ServerLevel level = new ServerLevel(() -> 0.29F);
        LivingEntity target = new LivingEntity(level);
        target.m_6027_(3, 4, 5);
        hit(equipped(level, MAINHAND, new SwordItem(), LIGHTNING_STRIKE, 3), target, 1);
        LightningBolt bolt = (LightningBolt) level.entities.get(0);
        // The bolt must sit at the target's position, and 40 fire ticks is 2 seconds at the stub's
        // 20 ticks a second.
        assertEquals(List.of(3.0, 4.0, 5.0, false, 40), List.of(bolt.x, bolt.y, bolt.z, bolt.visualOnly, target.fireTicks));
    }

    @Test
    void aRollThatMissesChangesNothing() {
        // 0.6 does not beat the 0.5 vampirism V needs, and the asserts require the other three to
        // miss as well, so only the plain 8 damage lands.
        ServerLevel level = new ServerLevel(() -> 0.6F);
        Player player = equipped(level, MAINHAND, new SwordItem(), VAMPIRISM_ENCHANTMENT, 5);
        List.of(KILLER, FREEZE, LIGHTNING_STRIKE).forEach(weapon -> player.m_21205_().m_41663_(weapon.get(), 5));
        player.m_21153_(10);
        LivingEntity target = new LivingEntity(level);
        hit(player, target, 8);
        assertEquals(List.of(10F, 12F, 0, 0, 0, 0), List.of(player.m_21223_(), target.m_21223_(), target.effects.size(),
                target.fireTicks, level.entities.size(), level.particles.size()));
    }

    @Test
    void lavaWalkerTurnsStillOpenLavaInRangeUnderAnEntityOnDryGround() {
        ServerLevel level = new ServerLevel(() -> 0F);
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-4, 0, -4), new BlockPos(4, 0, 4))) {
            level.m_46597_(pos, f_49991_.m_49966_());
        }
        // EAST gets lava with f_54688_ at 3 instead of the default state and must stay lava; the
        // stone sits above (0, 0, 1).
        level.m_46597_(EAST, new BlockState(f_49991_, Map.of(LiquidBlock.f_54688_, 3)));
        level.m_46597_(new BlockPos(0, 1, 1), f_50069_.m_49966_());
        Player walker = equipped(level, FEET, new ArmorItem(FEET), LAVA_WALKER, 1);
        walker.m_6027_(0.5, 1, 0.5);
        tick(walker);
        walker.onGround = walker.inWater = true;
        tick(walker);
        // Particles are never cleared, so this zero shows that neither the off-ground tick nor the
        // in-water tick turned anything.
        assertEquals(0, level.particles.size());
        walker.inWater = false;
        tick(walker);
        assertEquals(23, level.particles.size());
        assertSame(f_50137_, level.m_8055_(ORIGIN).m_60734_());
        assertSame(f_49991_, level.m_8055_(EAST).m_60734_());
    }

    @Test
    void curseOfBreakingKeepsAboutThirtyPercentOfBlocksWithASound() {
        ServerLevel level = new ServerLevel(() -> 0F);
        Player miner = equipped(level, MAINHAND, new PickaxeItem(), CURSE_BREAKING, 1);
        miner.m_21205_().m_41663_(TREASURE_HUNTER.get(), 10);
        int kept = 0;
        // Each block is placed and broken once; false from breakBlock means the break was
        // cancelled, which counts as kept.
        for (int x = 0; x < 1000; x++) {
            level.m_46597_(new BlockPos(x, 0, 0), f_50069_.m_49966_());
            kept += breakBlock(miner, new BlockPos(x, 0, 0)) ? 0 : 1;
        }
        assertTrue(kept > 200 && kept < 400, "kept " + kept);
        // Each kept block makes one sound and each broken one drops one treasure, so the two lists
        // split the 1000 between them.
        assertEquals(List.of(kept, 1000 - kept), List.of(level.sounds.size(), level.drops.size()));
        assertSame(f_50069_, level.m_8055_(level.sounds.get(0).pos()).m_60734_());
        assertSame(SoundEvents.f_12507_, level.sounds.get(0).sound());
    }

    @Test
    void treasureHunterDropsATreasureFromStoneOnly() {
        ServerLevel level = new ServerLevel(() -> 0F);
        // With rolls at 0, treasure hunter X yields a drop from the stone at ORIGIN but none from
        // the f_50137_ block at EAST.
        Player miner = equipped(level, MAINHAND, new PickaxeItem(), TREASURE_HUNTER, 10);
        level.m_46597_(ORIGIN, f_50069_.m_49966_());
        level.m_46597_(EAST, f_50137_.m_49966_());
        breakBlock(miner, ORIGIN);
        breakBlock(miner, EAST);
        assertEquals(ORIGIN, level.drops.get(0).pos());
        assertTrue(List.of(Items.f_42451_, Items.f_42587_, Items.f_42749_, Items.f_42534_).contains(level.drops.get(0).stack().m_41720_()));
        assertEquals(1, level.drops.size());
    }

    @Test
    void aPlayerWithF35937SetIsNeverStoppedAndFindsNoTreasure() {
        ServerLevel level = new ServerLevel(() -> 0F);
        Player miner = equipped(level, MAINHAND, new PickaxeItem(), CURSE_BREAKING, 1);
        miner.m_21205_().m_41663_(TREASURE_HUNTER.get(), 10);
        miner.m_150110_().f_35937_ = true;
        for (int i = 0; i < 50; i++) {
            level.m_46597_(ORIGIN, f_50069_.m_49966_());
            assertTrue(breakBlock(miner, ORIGIN));
        }
        assertEquals(0, level.sounds.size() + level.drops.size());
    }

    @Test
    void enchantingRulesForItemsCursesAndCompanions() {
        List<Item> items = List.of(new SwordItem(), new PickaxeItem(), new ShovelItem(), new ArmorItem(FEET));
        String took = "";
        for (String key : ForgeRegistries.ENCHANTMENTS.getKeys()) {
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(key);
            // reduce starts from " ", so each enchantment adds a space and then one digit per
            // item, in sword, pickaxe, shovel, boots order.
            took += items.stream().map(item -> enchantment.m_6081_(new ItemStack(item)) ? "1" : "0").reduce(" ", String::concat);
            assertEquals(enchantment == CURSE_BREAKING.get(), enchantment.m_6589_());
        }
        // In registration order: the four weapon enchantments fit only the sword, lava walker only
        // the boots, curse breaking the pickaxe and shovel, treasure hunter only the pickaxe.
        assertEquals(" 1000 1000 1000 1000 0001 0110 0100", took);
        Enchantment lava = LAVA_WALKER.get(), treasure = TREASURE_HUNTER.get();
        assertEquals(List.of(false, false, true), List.of(lava.m_5975_(Enchantments.f_44974_), lava.m_5975_(lava), lava.m_5975_(treasure)));
        assertEquals(List.of(false, false, true), List.of(treasure.m_5975_(Enchantments.f_44985_), treasure.m_5975_(treasure), treasure.m_5975_(lava)));
    }
}
