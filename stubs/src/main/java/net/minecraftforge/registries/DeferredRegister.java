// Stand-in for Forge 47
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) {
        this.key = key;
        this.modid = modid;
    }
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return create(registry.key, modid); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(key, modid); }
    /**
     * Unlike Forge, a repeated name is added again rather than rejected with
     * IllegalArgumentException.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), supplier);
        entries.add(entry);
        return entry;
    }
    public void register(IEventBus bus) { bus.addListener(this::addEntries); }
    private void addEntries(RegisterEvent event) {
        if (event.getRegistryKey() == key) {
            entries.forEach(entry -> Registry.of(key).register(entry.getId(), entry.get()));
        }
    }
}
