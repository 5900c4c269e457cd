// Stand-in for Forge's mod loader (FML), written from the mod's calls: loads the mod on one side as FML does, and no more.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.common.io.ByteStreams;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class StandInLauncher {
    /** The game's classes whose constants register themselves (the vanilla "bootstrap"), loaded before the mod. */
    private static final String[] BOOTSTRAP = {
        "net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.util.SoundEvents",
        "net.minecraft.entity.EntityType", "net.minecraft.world.gen.feature.Feature", "net.minecraft.world.biome.Biomes"
    };
    /** Packages of the host itself, not searched for the mod's classes. */
    private static final String[] HOST_PACKAGES = {"net/minecraft/", "net/minecraftforge/", "com/mojang/", "software/bernie/"};
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    private static Summary summary;

    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        System.out.println(start(dist));
    }

    /** Loads the mod on the given side once per JVM; a second call returns the first start's summary. */
    public static synchronized Summary start(Dist dist) throws Exception {
        if (summary != null) {
            return summary;
        }
        FMLEnvironment.dist = dist;
        ClassLoader loader = StandInLauncher.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("META-INF/mods.toml is not on the classpath");
        }
        String modId = readModId(modsToml);

        for (String name : BOOTSTRAP) {
            Class.forName(name, true, loader);
        }
        int spawnsBefore = countSpawnEntries();
        int featuresBefore = countFeatures();

        List<Class<?>> classes = modClasses(modsToml, loader);
        Class<?> modClass = null;
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                modClass = type;
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No class annotated @Mod(\"" + modId + "\") next to META-INF/mods.toml");
        }
        ForgeRegistryEntry.currentNamespace = modId;
        Object mod = modClass.getConstructor().newInstance();

        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                    && Arrays.asList(subscriber.value()).contains(dist)) {
                subscriber.bus().bus().get().register(type);
            }
        }

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only these six registries get a Register event here, in this order, while Forge posts
        // one for each of its registries, so entries the mod queues for any other registry are
        // never registered by this launcher.
        List<IForgeRegistry<?>> registries = Arrays.<IForgeRegistry<?>>asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BIOMES, ForgeRegistries.FEATURES);
        for (IForgeRegistry<?> registry : registries) {
            modBus.post(registerEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent());
        // The queue is drained only once, right after common setup, so work queued during
        // FMLClientSetupEvent never runs here, while Forge also runs work queued in later setup
        // stages.
        DeferredWorkQueue.runTasks();
        int renderers = 0;
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            EntityRendererManager renderManager = new EntityRendererManager();
            RenderingRegistry.loadEntityRenderers(renderManager);
            renderers = renderManager.renderers.size();
        }

        Map<String, Integer> registered = new LinkedHashMap<>();
        registered.put("blocks", countOf(ForgeRegistries.BLOCKS, modId));
        registered.put("items", countOf(ForgeRegistries.ITEMS, modId));
        registered.put("entity types", countOf(ForgeRegistries.ENTITIES, modId));
        registered.put("sound events", countOf(ForgeRegistries.SOUND_EVENTS, modId));
        registered.put("biomes", countOf(ForgeRegistries.BIOMES, modId));
        summary = new Summary(modId, dist, mod, registered, renderers,
                EntitySpawnPlacementRegistry.count(), spawnsBefore, countSpawnEntries(), featuresBefore, countFeatures());
        return summary;
    }

    private static <T extends IForgeRegistryEntry<T>> RegistryEvent.Register<T> registerEvent(IForgeRegistry<T> registry) {
        return new RegistryEvent.Register<>(registry);
    }

    private static String readModId(URL modsToml) throws IOException {
        try (InputStream in = modsToml.openStream()) {
            Matcher matcher = MOD_ID.matcher(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("No modId in " + modsToml);
            }
            return matcher.group(1);
        }
    }

    /** The classes in the directory or jar that holds mods.toml, without the host's own packages, sorted by name. */
    private static List<Class<?>> modClasses(URL modsToml, ClassLoader loader) throws Exception {
        URI uri = modsToml.toURI();
        FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Collections.<String, Object>emptyMap()) : null;
        try {
            Path root = Paths.get(uri).getParent().getParent();
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(path -> root.relativize(path).toString().replace('\\', '/'))
                        .filter(name -> name.endsWith(".class") && !isHost(name))
                        .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                        .sorted().collect(Collectors.toList());
            }
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name, false, loader));
            }
            return classes;
        } finally {
            if (jar != null) {
                jar.close();
            }
        }
    }

    private static boolean isHost(String path) {
        for (String host : HOST_PACKAGES) {
            if (path.startsWith(host)) {
                return true;
            }
        }
        return false;
    }

    private static int countOf(IForgeRegistry<?> registry, String modId) {
        int count = 0;
        for (IForgeRegistryEntry<?> entry : registry) {
            if (entry.getRegistryName().func_110624_b().equals(modId)) {
                count++;
            }
        }
        return count;
    }

    private static int countSpawnEntries() {
        int count = 0;
        for (Biome biome : ForgeRegistries.BIOMES) {
            for (EntityClassification classification : EntityClassification.values()) {
                count += biome.func_76747_a(classification).size();
            }
        }
        return count;
    }

    private static int countFeatures() {
        int count = 0;
        for (Biome biome : ForgeRegistries.BIOMES) {
            for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
                count += biome.func_203607_a(stage).size();
            }
        }
        return count;
    }

    /** What one start registered, as the launcher prints it. */
    public static final class Summary {
        public final String modId;
        public final Dist dist;
        public final Object mod;
        /** Entries under the mod id: blocks, items, entity types, sound events, biomes. */
        public final Map<String, Integer> registered;
        public final int renderers;
        public final int spawnPlacements;
        public final int spawnEntriesBefore;
        public final int spawnEntriesAfter;
        public final int featuresBefore;
        public final int featuresAfter;

        Summary(String modId, Dist dist, Object mod, Map<String, Integer> registered, int renderers, int spawnPlacements,
                int spawnEntriesBefore, int spawnEntriesAfter, int featuresBefore, int featuresAfter) {
            this.modId = modId;
            this.dist = dist;
            this.mod = mod;
            this.registered = Collections.unmodifiableMap(registered);
            this.renderers = renderers;
            this.spawnPlacements = spawnPlacements;
            this.spawnEntriesBefore = spawnEntriesBefore;
            this.spawnEntriesAfter = spawnEntriesAfter;
            this.featuresBefore = featuresBefore;
            this.featuresAfter = featuresAfter;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder("Loaded mod " + modId + " (" + mod.getClass().getName() + ") on " + dist + "\n");
            for (Map.Entry<String, Integer> entry : registered.entrySet()) {
                out.append("  ").append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
            }
            out.append("  renderers: ").append(renderers).append('\n');
            out.append("  spawn placements: ").append(spawnPlacements).append('\n');
            out.append("  biome spawn entries: ").append(spawnEntriesBefore).append(" -> ").append(spawnEntriesAfter)
                    .append(" (+").append(spawnEntriesAfter - spawnEntriesBefore).append(")\n");
            out.append("  biome features: ").append(featuresBefore).append(" -> ").append(featuresAfter)
                    .append(" (+").append(featuresAfter - featuresBefore).append(')');
            return out.toString();
        }
    }
}
