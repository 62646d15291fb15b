/*
 * Declares the mod's entity types in a deferred register under the mce2lib namespace and exposes
 * each one as a registry object. The builder suppliers run only after register(bus) attaches the
 * register to an event bus. ModEntityRenderers then reads the resulting types to bind their
 * renderers.
 */
package net.landatro.mce2lib.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {

    /**
     * This namespace must match the prefix that id() builds, or the registry names and the ids
     * passed to the builders would differ.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mce2lib");

    /**
     * Porkus — a tameable pig companion.
     * width 0.9, height 1.4.
     * Recalled into the porkus summon item by sneak + right-click.
     */
    public static final RegistryObject<EntityType<PorkusEntity>> PORKUS =
            ENTITY_TYPES.register("porkus", () ->
                    EntityType.Builder.m_20704_(PorkusEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.9f, 1.4f)
                            .m_20712_(id("porkus")));

    /**
     * Chicken Nugget — hitbox 0.6 × 0.7.
     */
    public static final RegistryObject<EntityType<ChickenNuggetEntity>> CHICKEN_NUGGET =
            ENTITY_TYPES.register("chicken_nugget", () ->
                    EntityType.Builder.m_20704_(ChickenNuggetEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.6f, 0.7f)
                            .m_20712_(id("chicken_nugget")));

    /**
     * Blåhaj — MobCategory.MISC with a small 0.75 × 0.75 hitbox.
     */
    public static final RegistryObject<EntityType<BlahajEntity>> BLAHAJ =
            ENTITY_TYPES.register("blahaj", () ->
                    EntityType.Builder.<BlahajEntity>m_20704_(BlahajEntity::new, MobCategory.MISC)
                            .m_20699_(0.75f, 0.75f)
                            .m_20719_()
                            .m_20702_(10)
                            .m_20717_(1)
                            .m_20712_(id("blahaj")));

    /** Builds the namespaced id string for the given path. */
    private static String id(String path) {
        // For example, id("porkus") yields "mce2lib:porkus", the string passed to that builder's
        // final call.
        return "mce2lib:" + path;
    }

    /**
     * Must be called with the mod event bus; until then the RegistryObject fields hold no value
     * and calling get() on them fails.
     */
    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
