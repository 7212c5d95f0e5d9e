// The example host: loads the mod as Forge does, then delivers the game events that it listens to.
package host;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.Jalnemex.wenchantments.registry.ModEnchantment;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ExampleHost {
    static final String MODID = "wenchantments";

    /** Finds the mod's classes beside its mods.toml, builds its @Mod class, registers its subscribers and posts the registration. */
    public static void load() throws Exception {
        Path root = Path.of(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length())));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(MODID)) {
                type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(MODID)) {
                subscriber.bus().bus().register(type);
            }
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /** The attacker hits the target: the hurt event, the damage, then each enchantment of the weapon. */
    public static void hit(LivingEntity attacker, LivingEntity target, float damage) {
        DamageSource source = new DamageSource(attacker);
        LivingHurtEvent event = new LivingHurtEvent(target, source, damage);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        target.m_6469_(source, event.getAmount());
        attacker.m_21205_().getAllEnchantments().forEach((enchantment, level) -> enchantment.m_7677_(attacker, target, level));
    }

    public static void tick(LivingEntity entity) {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(entity));
    }

    /** The player breaks the block at pos, which goes unless the break event was cancelled. */
    public static boolean breakBlock(Player player, BlockPos pos) {
        Level level = player.m_9236_();
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player))) {
            return false;
        }
        return level.m_46597_(pos, Blocks.f_50016_.m_49966_());
    }

    public static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        stack.m_41663_(enchantment, level);
        return stack;
    }

    public static void main(String[] args) throws Exception {
        load();
        String lang = new String(ExampleHost.class.getResourceAsStream("/assets/wenchantments/lang/en_us.json").readAllBytes(), StandardCharsets.UTF_8);
        for (String key : ForgeRegistries.ENCHANTMENTS.getKeys()) {
            String id = ForgeRegistries.ENCHANTMENTS.getValue(key).m_44704_();
            Matcher name = Pattern.compile(Pattern.quote("\"" + id + "\"") + ": \"([^\"]*)\"").matcher(lang);
            System.out.println("registered " + key + " (" + id + "): " + (name.find() ? name.group(1) : "no name"));
        }

        System.out.println("\nHits with an 8 damage sword, in a world whose every roll is 0.01:");
        for (Enchantment enchantment : List.of(ModEnchantment.VAMPIRISM_ENCHANTMENT.get(), ModEnchantment.KILLER.get(),
                ModEnchantment.FREEZE.get(), ModEnchantment.LIGHTNING_STRIKE.get())) {
            ServerLevel level = new ServerLevel(() -> 0.01F);
            Player player = new Player(level);
            player.m_21153_(10);
            player.equipment.put(EquipmentSlot.MAINHAND, enchanted(new SwordItem(), enchantment, 1));
            LivingEntity target = new LivingEntity(level);
            hit(player, target, 8);
            System.out.printf("%s I: player health %.0f, target health %.0f, target effects %s, target fire %d ticks, entities added %d, particles sent %d%n",
                    enchantment.m_44704_(), player.m_21223_(), target.m_21223_(), target.effects.stream().map(e -> e.effect()).toList(),
                    target.fireTicks, level.entities.size(), level.particles.stream().mapToInt(p -> p.count()).sum());
        }

        ServerLevel level = new ServerLevel(new Random(1)::nextFloat);
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-4, 0, -4), new BlockPos(4, 0, 4))) {
            level.m_46597_(pos, Blocks.f_49991_.m_49966_());
        }
        LivingEntity walker = new LivingEntity(level);
        walker.m_6027_(0.5, 1, 0.5);
        walker.onGround = true;
        walker.equipment.put(EquipmentSlot.FEET, enchanted(new ArmorItem(EquipmentSlot.FEET), ModEnchantment.LAVA_WALKER.get(), 1));
        tick(walker);
        long turned = 0;
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-4, 0, -4), new BlockPos(4, 0, 4))) {
            turned += level.m_8055_(pos).m_60734_() == Blocks.f_50137_ ? 1 : 0;
        }
        System.out.println("\nLava walker I: one tick over a 9x9 pool of still lava turns " + turned + " blocks");

        System.out.println("\nTen stone blocks broken with a pickaxe:");
        for (Enchantment enchantment : List.of(ModEnchantment.CURSE_BREAKING.get(), ModEnchantment.TREASURE_HUNTER.get())) {
            Player miner = new Player(level);
            miner.equipment.put(EquipmentSlot.MAINHAND, enchanted(new PickaxeItem(), enchantment, 3));
            level.sounds.clear();
            level.drops.clear();
            int broken = 0;
            for (int x = 0; x < 10; x++) {
                level.m_46597_(new BlockPos(x, 5, 0), Blocks.f_50069_.m_49966_());
                broken += breakBlock(miner, new BlockPos(x, 5, 0)) ? 1 : 0;
            }
            System.out.println(enchantment.m_44704_() + " III: " + broken + " broken, " + level.sounds.size()
                    + " sounds played, " + level.drops.size() + " treasures dropped");
        }
    }
}
