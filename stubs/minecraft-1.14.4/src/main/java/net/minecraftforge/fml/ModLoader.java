// Stand-in for Forge for 1.14.4: the host example. It does what Forge does with a mod jar, and no more: loads its
// classes, builds each @Mod class that META-INF/mods.toml declares, subscribes each @Mod.EventBusSubscriber class to
// its bus, posts the registry events on the mod bus, builds the global loot modifiers that the jar's data lists, and
// prints what it registered and built.
package net.minecraftforge.fml;

import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.ILootCondition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistry;

public class ModLoader {
    public final EventBus modBus = new EventBus();
    public final ForgeRegistry<Enchantment> enchantments = new ForgeRegistry<>();
    public final ForgeRegistry<GlobalLootModifierSerializer<?>> lootModifierSerializers = new ForgeRegistry<>();
    public final List<LootModifier> lootModifiers = new ArrayList<>();

    /** Usage: ModLoader <mod jar or classes directory> [game directory, by default the current one] */
    public static void main(String[] args) throws Exception {
        ModLoader loaded = load(Paths.get(args[0]), Paths.get(args.length > 1 ? args[1] : "."));
        for (Enchantment enchantment : loaded.enchantments.getValues()) {
            System.out.println("enchantment " + enchantment.getRegistryName());
        }
        for (GlobalLootModifierSerializer<?> serializer : loaded.lootModifierSerializers.getValues()) {
            System.out.println("loot modifier serializer " + serializer.getRegistryName());
        }
        for (LootModifier modifier : loaded.lootModifiers) {
            System.out.println("loot modifier " + modifier.getClass().getName());
        }
    }

    /** Loads the mod at path, running in gameDir, through its registry events and loot modifiers. */
    @SuppressWarnings("unchecked")
    public static ModLoader load(Path path, Path gameDir) throws Exception {
        FMLPaths.loadAbsolutePaths(gameDir);
        ModLoader loaded = new ModLoader();
        ClassLoader loader = new URLClassLoader(new URL[] {path.toUri().toURL()}, ModLoader.class.getClassLoader());
        Path root = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path, (ClassLoader) null).getPath("/");
        String modsToml = new String(Files.readAllBytes(root.resolve("META-INF/mods.toml")), "UTF-8");
        List<String> classNames;
        try (Stream<Path> files = Files.walk(root)) {
            classNames = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                    .collect(Collectors.toList());
        }
        for (String className : classNames) {
            Class<?> type = Class.forName(className, false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            // A raw-text match: the id must appear as modId="id" in double quotes, whereas Forge
            // parses the TOML, which also allows single-quoted strings.
            if (mod != null && modsToml.matches("(?s).*modId\\s*=\\s*\"" + mod.value() + "\".*")) {
                type.getDeclaredConstructor().newInstance();
            }
            // The subscriber's modid is not checked; Forge registers a subscriber only with the
            // mod whose id it names, defaulting to the jar's mod.
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? loaded.modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only these two registries get Register events; Forge posts one for every registry, so
        // handlers for blocks, items or other types never run here.
        loaded.modBus.post(new RegistryEvent.Register<>(Enchantment.class, loaded.enchantments));
        loaded.modBus.post(new RegistryEvent.Register<>((Class<GlobalLootModifierSerializer<?>>) (Class<?>) GlobalLootModifierSerializer.class,
                loaded.lootModifierSerializers));

        for (JsonElement entry : readJson(root.resolve("data/forge/loot_modifiers/global_loot_modifiers.json")).getAsJsonArray("entries")) {
            ResourceLocation name = new ResourceLocation(entry.getAsString());
            JsonObject json = readJson(root.resolve("data/" + name.func_110624_b() + "/loot_modifiers/" + name.func_110623_a() + ".json"));
            if (json.getAsJsonArray("conditions").size() > 0) {
                throw new JsonParseException("This stand-in knows no loot condition types: " + name);
            }
            loaded.lootModifiers.add(loaded.lootModifierSerializers.getValue(name).read(name, json, new ILootCondition[0]));
        }
        return loaded;
    }

    private static JsonObject readJson(Path file) throws Exception {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
