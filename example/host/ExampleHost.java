// The example host: loads the mod as Forge does, then delivers the game events that it listens to.
package host;

import static net.Jalnemex.wenchantments.registry.ModEnchantment.*;
import static net.minecraft.world.entity.EquipmentSlot.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Plays both the game and Forge's loader in one process: load must run first, because hit, tick
 * and breakBlock only post to the game bus.
 */
public class ExampleHost {
    /** Loads the mod found beside META-INF/mods.toml as Forge does. */
    public static void load() throws Exception {
        // The first getParent gives the META-INF folder and the second the class-path root;
        // Path.of on this URI needs that root to be a folder on the default file system.
        Path root = Path.of(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // A relative path a/b/C.class becomes a.b.C.class here and a.b.C once the suffix
                // is cut below; Class.forName also runs each class's static initialisers.
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
                Mod mod = type.getAnnotation(Mod.class);
                // Only the class whose @Mod value is this mod's id is built, by its public
                // no-argument constructor, which is where the mod hooks its register onto the mod
                // bus.
                if (mod != null && mod.value().equals("wenchantments")) {
                    type.getConstructor().newInstance();
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Subscriber classes are registered whole, so their static @SubscribeEvent methods
                // listen; one that names no bus gets Forge's default, the game bus
                // MinecraftForge.EVENT_BUS.
                if (subscriber != null && subscriber.modid().equals("wenchantments")) {
                    subscriber.bus().bus().register(type);
                }
            }
        }
        // Posted only after the constructor has run, so the deferred register hooked up there sees
        // this event and fills its registry objects.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /** The attacker hits the target: the hurt event, the damage, then each enchantment of the weapon. */
    public static void hit(LivingEntity attacker, LivingEntity target, float damage) {
        DamageSource source = new DamageSource(attacker);
        LivingHurtEvent event = new LivingHurtEvent(target, source, damage);
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            target.m_6469_(source, event.getAmount());
            // post returns true when a listener cancelled the hit, which skips both the damage and
            // the enchantments; otherwise each enchantment of the main-hand stack gets m_7677_
            // with its level, after the amount, possibly changed by listeners, has been dealt.
            attacker.m_21205_().getAllEnchantments().forEach((enchantment, level) -> enchantment.m_7677_(attacker, target, level));
        }
    }

    public static void tick(LivingEntity entity) {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(entity));
    }

    /** The player breaks the block at pos, which goes unless the break event was cancelled. */
    public static boolean breakBlock(Player player, BlockPos pos) {
        Level level = player.m_9236_();
        // The && short-circuits: the block becomes Blocks.f_50016_'s default state only if no
        // listener cancelled the break, and false comes back if either step fails.
        return !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player))
                && level.m_46597_(pos, Blocks.f_50016_.m_49966_());
    }

    /** A player in the level with item, enchanted, in the slot. */
    public static Player equipped(Level level, EquipmentSlot slot, Item item, RegistryObject<Enchantment> enchantment, int lvl) {
        Player player = new Player(level);
        player.equipment.put(slot, new ItemStack(item));
        player.m_6844_(slot).m_41663_(enchantment.get(), lvl);
        return player;
    }

    public static void main(String[] args) throws Exception {
        load();
        String lang = new String(ExampleHost.class.getResourceAsStream("/assets/wenchantments/lang/en_us.json").readAllBytes());
        for (String key : ForgeRegistries.ENCHANTMENTS.getKeys()) {
            String id = ForgeRegistries.ENCHANTMENTS.getValue(key).m_44704_();
            // Plain text search, not JSON parsing: in "x": "Name" the split after x": " and then
            // at the next quote leaves Name; an id absent from the file throws an index error.
            System.out.println(key + ": " + lang.split(id + "\": \"")[1].split("\"")[0]);
        }

        System.out.println("Hits of 8 by a player at 10 health, every roll 0.01:");
        for (RegistryObject<Enchantment> weapon : List.of(VAMPIRISM_ENCHANTMENT, KILLER, FREEZE, LIGHTNING_STRIKE)) {
            ServerLevel level = new ServerLevel(() -> 0.01F);
            Player player = equipped(level, MAINHAND, new SwordItem(), weapon, 1);
            player.m_21153_(10);
            LivingEntity target = new LivingEntity(level);
            hit(player, target, 8);
            System.out.println(weapon.get().m_44704_() + ": player " + player.m_21223_() + ", target " + target.m_21223_() + ", "
                    + target.effects + ", fire " + target.fireTicks + ", entities " + level.entities.size() + ", " + level.particles);
        }

        ServerLevel level = new ServerLevel(new Random()::nextFloat);
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-4, 0, -4), new BlockPos(4, 0, 4))) {
            level.m_46597_(pos, Blocks.f_49991_.m_49966_());
        }
        Player walker = equipped(level, FEET, new ArmorItem(FEET), LAVA_WALKER, 1);
        walker.m_6027_(0.5, 1, 0.5);
        // tick moves nothing, so footing is set by hand; the tests show lava walker does nothing
        // while the entity is off the ground.
        walker.onGround = true;
        tick(walker);
        System.out.println("Lava walker I: a tick over 9x9 still lava turns " + level.particles.size());

        // Both tools share this level; sounds are cleared per tool but drops are not, so the
        // second line's treasure count covers both runs.
        for (RegistryObject<Enchantment> tool : List.of(CURSE_BREAKING, TREASURE_HUNTER)) {
            Player miner = equipped(level, MAINHAND, new PickaxeItem(), tool, 3);
            level.sounds.clear();
            int broken = 0;
            for (int x = 0; x < 10; x++) {
                level.m_46597_(new BlockPos(x, 5, 0), Blocks.f_50069_.m_49966_());
                broken += breakBlock(miner, new BlockPos(x, 5, 0)) ? 1 : 0;
            }
            System.out.println(tool.get().m_44704_() + " III: " + broken + " of 10 stone broken, sounds "
                    + level.sounds.size() + ", treasures so far " + level.drops.size());
        }
    }
}
