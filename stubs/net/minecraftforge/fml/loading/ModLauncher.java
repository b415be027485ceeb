// Stand-in of Forge: loads the mods that META-INF/mods.toml declares as the physical client does at game start, and lists what it registered.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLauncher {
    /** The registries in the order they fire. */
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.SOUND_EVENTS,
            ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS,
            ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES, Registries.f_279569_);
    private static boolean loaded;

    public static void main(String[] args) {
        load();
        for (IForgeRegistry<?> registry : REGISTRIES) {
            System.out.println(registry.getRegistryName() + " " + registry.getValues().size());
            for (Map.Entry<?, ?> entry : registry.getEntries()) System.out.println("  " + entry.getKey());
        }
        for (CreativeModeTab tab : Registries.f_279569_.getValues()) {
            List<ItemStack> items = tab.getDisplayItems();
            System.out.println("tab " + Registries.f_279569_.getKey(tab) + " title " + tab.getDisplayName().getString()
                    + " icon " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()) + " items " + items.size());
            for (ItemStack stack : items) System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        }
    }

    /** Loads the mod once per JVM; later calls do nothing. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        List<Class<?>> classes = scan();
        Set<String> declared = declaredModIds();
        Map<String, IEventBus> modBuses = new LinkedHashMap<>();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            if (!declared.contains(mod.value()))
                throw new IllegalStateException("mod id " + mod.value() + " of " + c.getName() + " is not declared in META-INF/mods.toml");
            IEventBus bus = new EventBus();
            modBuses.put(mod.value(), bus);
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
            try {
                c.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("constructing " + c, e instanceof InvocationTargetException t ? t.getCause() : e);
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !Arrays.asList(sub.value()).contains(Dist.CLIENT)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBuses.get(sub.modid()) : MinecraftForge.EVENT_BUS).register(c);
        }
        // Only these eight registries get a RegisterEvent here, each posted to every mod bus
        // before the next registry starts, whereas Forge posts one for every registry there is.
        for (IForgeRegistry<?> registry : REGISTRIES)
            for (IEventBus bus : modBuses.values()) bus.post(new RegisterEvent(registry));
        // Each mod's bus gets the whole run of setup events before the next mod's bus gets any,
        // whereas Forge sends each lifecycle stage to all mods before moving on to the next stage.
        for (IEventBus bus : modBuses.values()) {
            bus.post(new EntityAttributeCreationEvent());
            FMLClientSetupEvent setup = new FMLClientSetupEvent();
            bus.post(setup);
            setup.work.forEach(Runnable::run);
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
            bus.post(new RegisterParticleProvidersEvent());
        }
    }

    /** The modId of each [[mods]] entry in the META-INF/mods.toml files on the class path. */
    private static Set<String> declaredModIds() {
        Set<String> ids = new HashSet<>();
        try {
            for (URL url : Collections.list(ModLauncher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                List<Config> mods = new TomlParser().parse(url).get("mods");
                if (mods != null) mods.forEach(m -> ids.add(m.get("modId")));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /** The @Mod and @Mod.EventBusSubscriber classes in the class directories, loaded without initialising. */
    private static List<Class<?>> scan() {
        ClassLoader loader = ModLauncher.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        try {
            for (URL url : Collections.list(loader.getResources(""))) {
                if (!url.getProtocol().equals("file")) continue;
                Path root = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                            .forEach(n -> names.add(n.substring(0, n.length() - 6).replace(root.getFileSystem().getSeparator(), ".")));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        List<Class<?>> found = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> c = Class.forName(name, false, loader);
                if (c.isAnnotationPresent(Mod.class) || c.isAnnotationPresent(Mod.EventBusSubscriber.class)) found.add(c);
            } catch (ClassNotFoundException | LinkageError e) {
                // not loadable here: not a class of the mod
            }
        }
        return found;
    }
}
