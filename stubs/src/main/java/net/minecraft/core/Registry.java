// Stand-in for Minecraft 1.20.1
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ROOT = new LinkedHashMap<>();
    public final ResourceKey<? extends Registry<T>> key;
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ROOT.computeIfAbsent(key, k -> new Registry<>(key)); }
    public boolean m_7804_(ResourceLocation id) { return entries.containsKey(id); }
    public T getValue(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation getKey(T value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
    public <V extends T> V register(ResourceLocation id, V value) {
        // A duplicate id silently overwrites the entry here; Minecraft's registries reject
        // duplicate keys and registration after freezing.
        entries.put(id, value);
        return value;
    }
}
