// Stand-in for Forge's mod loading: finds a mod's @Mod and @Mod.EventBusSubscriber classes, fires Forge's events in order and starts a server
package net.minecraftforge.fml;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.logging.LogUtils;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.objectweb.asm.*;
import org.slf4j.Logger;

public class ModLoader {
    private static final Logger LOGGER = LogUtils.getLogger();
    public final IEventBus modBus = new EventBus();
    public final List<Object> renderers = new ArrayList<>();
    public FMLJavaModLoadingContext context;
    public MinecraftServer server;
    public static void main(String[] args) throws Exception { load(Path.of(args[0]), Path.of("."), true); }
    public static ModLoader load(Path mod, Path gameDir, boolean client) throws Exception {
        ModLoader loader = new ModLoader();
        try (FileSystem jar = Files.isDirectory(mod) ? null : FileSystems.newFileSystem(mod)) {
            Path root = jar == null ? mod : jar.getPath("/");
            loader.construct(root);
        }
        loader.start(gameDir, client);
        return loader;
    }
    private void construct(Path root) throws Exception {
        String modId;
        try (Reader reader = Files.newBufferedReader(root.resolve("META-INF/mods.toml"))) {
            modId = new TomlParser().parse(reader).<List<Config>>get("mods").get(0).get("modId");
        }
        List<Class<?>> modClasses = new ArrayList<>(), subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.equals(Type.getDescriptor(Mod.class))) modClasses.add(annotated(root, file));
                        if (descriptor.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) subscribers.add(annotated(root, file));
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        for (Class<?> modClass : modClasses) {
            // Only the first [[mods]] entry's modId gets a constructed mod class; Forge loads
            // every mod a mods.toml lists.
            if (!modClass.getAnnotation(Mod.class).value().equals(modId)) continue;
            context = new FMLJavaModLoadingContext(modBus, modId);
            modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            LOGGER.info("Constructed mod {} ({})", modId, modClass.getName());
        }
        // Every subscriber found is registered whatever its modid; Forge registers one only for
        // the mod it names.
        for (Class<?> subscriber : subscribers) {
            boolean modBusSubscriber = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (modBusSubscriber ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
    }
    private static Class<?> annotated(Path root, Path file) {
        String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
        try {
            return Class.forName(name, false, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void start(Path gameDir, boolean client) throws Exception {
        // RegisterEvent fires only for these six registries, in this order; Forge fires it for
        // every registry.
        for (ResourceKey<? extends Registry<?>> key : List.<ResourceKey<? extends Registry<?>>>of(Registries.ATTRIBUTE, Registries.SOUND_EVENT, Registries.BLOCK, Registries.ITEM, Registries.f_256939_, Registries.f_279569_)) {
            modBus.post(new RegisterEvent(key));
            LOGGER.info("Registered {}: {}", key.m_135782_(), Registry.of((ResourceKey) key).entries.keySet());
        }
        Registry.of(Registries.f_279569_).entries.forEach((id, tab) -> LOGGER.info("Creative tab {} \"{}\": {}", id, tab.title().getString(),
                tab.buildContents().stream().map(stack -> Registry.of(Registries.ITEM).getKey(stack.getItem())).toList()));
        modBus.post(new EntityAttributeCreationEvent());
        DefaultAttributes.SUPPLIERS.forEach((type, supplier) -> LOGGER.info("Attributes of {}: {}", Registry.of(Registries.f_256939_).getKey(type),
                supplier.values().entrySet().stream().map(e -> e.getKey().descriptionId() + "=" + e.getValue()).sorted().collect(Collectors.joining(", "))));
        // Every config type, SERVER included, is read from gameDir/config; Forge loads SERVER
        // configs per world from serverconfig.
        for (ModConfig config : context.configs) {
            loadConfig(config, gameDir.resolve("config").resolve(config.getFileName()));
        }
        modBus.post(new FMLCommonSetupEvent());
        if (client) {
            EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(event);
            event.renderers.forEach((type, provider) -> {
                renderers.add(provider.create(new EntityRendererProvider.Context()));
                LOGGER.info("Renderer of {}: {}", Registry.of(Registries.f_256939_).getKey(type), renderers.get(renderers.size() - 1).getClass().getName());
            });
        }
        server = new MinecraftServer();
        LOGGER.info("Server started");
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
    }
    @SuppressWarnings("unchecked")
    private void loadConfig(ModConfig config, Path file) throws Exception {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig toml = CommentedFileConfig.builder(file, TomlFormat.instance()).build()) {
            if (Files.exists(file)) toml.load();
            for (ForgeConfigSpec.ConfigValue<?> value : config.spec().values) {
                if (!toml.contains(value.path)) {
                    toml.set(value.path, value.defaultValue);
                    toml.setComment(value.path, value.comment);
                }
                Object loaded = toml.get(value.path);
                if (loaded instanceof List<?> list && value.elementValidator != null) toml.set(value.path, loaded = list.stream().filter(value.elementValidator).toList());
                ((ForgeConfigSpec.ConfigValue<Object>) value).set(loaded);
            }
            toml.save();
        }
        LOGGER.info("Loaded config {}", file);
        modBus.post(new ModConfigEvent.Loading(config));
    }
}
