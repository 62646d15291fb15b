// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    public final EntityDimensions dimensions;
    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }
    public T m_20615_(Level level) { return factory.create(this, level); }
    public String m_20675_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return "entity." + id.namespace() + "." + id.path();
    }
    /**
     * Reads the tag's json files from the classpath on every call and matches only plain ids, so
     * #tag entries never match; Minecraft checks the tags loaded with the data packs.
     */
    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        String id = String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this));
        String file = "data/" + tag.location().namespace() + "/tags/entity_types/" + tag.location().path() + ".json";
        boolean tagged = false;
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream())) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    tagged &= !(json.has("replace") && json.get("replace").getAsBoolean());
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        tagged |= value.getAsString().equals(id);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return tagged;
    }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) {
            dimensions = new EntityDimensions(width, height);
            return this;
        }
        /**
         * m_20719_, m_20702_ and m_20717_ only return the builder here; Minecraft's builder
         * records each setting.
         */
        public Builder<T> m_20719_() { return this; }
        public Builder<T> m_20702_(int range) { return this; }
        public Builder<T> m_20717_(int interval) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, dimensions); }
    }
}
