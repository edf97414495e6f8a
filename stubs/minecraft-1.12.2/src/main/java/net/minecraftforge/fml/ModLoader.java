// Stand-in for Forge for 1.12.2: the host example. It does what Forge does with a mod jar, and no more: loads its
// classes, builds the @Mod class, subscribes each @Mod.EventBusSubscriber class to the event bus, runs the lifecycle
// handlers and the enchantment registry event, and prints what the mod registered.
package net.minecraftforge.fml;

import java.lang.reflect.Method;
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

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.registries.ForgeRegistry;

public class ModLoader {
    /** Usage: ModLoader <mod jar or classes directory> */
    public static void main(String[] args) throws Exception {
        for (Enchantment enchantment : load(Paths.get(args[0])).getValues()) {
            System.out.println(enchantment.getRegistryName());
        }
    }

    /** Loads the mod at path and returns the enchantment registry after its registry event. */
    public static ForgeRegistry<Enchantment> load(Path path) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {path.toUri().toURL()}, ModLoader.class.getClassLoader());
        Path root = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path, (ClassLoader) null).getPath("/");
        List<String> classNames;
        try (Stream<Path> files = Files.walk(root)) {
            classNames = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                    .collect(Collectors.toList());
        }
        List<Object> mods = new ArrayList<>();
        for (String className : classNames) {
            Class<?> type = Class.forName(className, false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                System.out.println("Loading " + mod.name() + " " + mod.version());
                mods.add(type.getDeclaredConstructor().newInstance());
            }
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        runLifecycle(mods, new FMLPreInitializationEvent());
        ForgeRegistry<Enchantment> enchantments = new ForgeRegistry<>();
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Enchantment.class, enchantments));
        runLifecycle(mods, new FMLInitializationEvent());
        return enchantments;
    }

    private static void runLifecycle(List<Object> mods, Object event) throws Exception {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }
}
