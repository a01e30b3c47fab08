// Stand-in for Forge's net.minecraftforge.fml.ModLoader: the host's part of loading the mods on the classpath; its main starts the host.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {

    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<String> mods = new ArrayList<>();

    public static synchronized List<String> loadMods() throws Exception {
        if (!mods.isEmpty())
            return mods;
        // Bootstrap: the vanilla blocks, items and enchantments register themselves as their classes load
        for (Class<?> vanilla : List.of(Blocks.class, Items.class, Enchantments.class))
            Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException ignored) {
                }
            }
            Path modsToml = Path.of(uri);
            Matcher modId = MOD_ID.matcher(Files.readString(modsToml));
            // Reads only the first modId here; a Forge mods.toml may list several mods under
            // [[mods]], each loaded.
            if (!modId.find())
                continue;
            Path root = modsToml.getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('/', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            IEventBus modBus = FMLJavaModLoadingContext.begin();
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId.group(1)))
                    type.getDeclaredConstructor().newInstance();
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Every annotated class is registered here; Forge also checks the annotation's
                // modid and Dist before registering.
                if (subscriber != null)
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            // Posted once with no registry key here; Forge posts RegisterEvent once for each
            // registry.
            modBus.post(new RegisterEvent());
            modBus.post(new FMLCommonSetupEvent());
            mods.add(modId.group(1));
        }
        return mods;
    }

    public static void main(String[] args) throws Exception {
        List<String> loaded = loadMods();
        for (ResourceLocation id : ForgeRegistries.ENCHANTMENTS.getKeys())
            if (loaded.contains(id.namespace()))
                System.out.println(id + " (max level " + ForgeRegistries.ENCHANTMENTS.getValue(id).m_6586_() + ")");
    }
}
