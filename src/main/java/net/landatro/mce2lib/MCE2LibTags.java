/*
 * Builds tag keys in the mod's own namespace. Entities makes entity-type keys by passing a
 * registry key and a path to modTag, which resolves the path through MCE2Lib.resource.
 */
package net.landatro.mce2lib;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class MCE2LibTags {
    public static class Entities {
        // Entities that may not be tamed with charms
        public static final TagKey<EntityType<?>> NOT_CHARM_TAMABLE = entity("ars_elemental/not_charm_tamable");

        private static TagKey<EntityType<?>> entity(String path) {
            return modTag(Registries.f_256939_, path);
        }
    }

    private static <T> TagKey<T> modTag(ResourceKey<Registry<T>> registry, String path) {
        return TagKey.m_203882_(registry, MCE2Lib.resource(path));
    }
}
