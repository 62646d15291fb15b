/*
 * Builds a Forge config spec holding one list of dimension ids, and copies it into the static
 * allowedDragonDimensions on each mod config event. readConfig parses every string with the
 * ResourceLocation constructor. onServerLoaded can later narrow that shared list to the ids that
 * the dimension registry check accepts, logging each decision. Because readConfig rebuilds the
 * list from the config values, a later config event brings back any entries that were pruned.
 */
package net.landatro.mce2lib;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = MCE2Lib.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class MCE2LibConfig {
    /**
     * Starts as an empty list rather than null, so code that reads it before the first config
     * event sees no allowed dimensions.
     */
    public static List<ResourceLocation> allowedDragonDimensions = List.of();

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALLOWED_DRAGON_DIMENSIONS = BUILDER
            .comment("Dimensions where Dragon structures are allowed to spawn.")
            .comment("Biome restrictions still apply, this just allows filtering them out of specific dimensions wholly.")
            .defineList("allowedDragonDimensions", List.of(), e -> e instanceof String s && ResourceLocation.m_135830_(s));

    /**
     * Static initializers run in order, so the spec is built only after ALLOWED_DRAGON_DIMENSIONS
     * has been added to BUILDER; building it earlier would leave the list out.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        readConfig();
    }

    static void readConfig() {
        // Replaces the whole list, which discards any filtering done by onServerLoaded; toList
        // yields an unmodifiable list.
        allowedDragonDimensions = ALLOWED_DRAGON_DIMENSIONS.get().stream().map(ResourceLocation::new).toList();
    }

    static void onServerLoaded(final ServerStartedEvent event) {
        if (allowedDragonDimensions.isEmpty()) {
            MCE2Lib.LOGGER.info("No Entries defined in allowedDragonDimensions");
        } else {
            // The lookup is an Optional; when it is empty, only the warning runs and the list
            // stays unfiltered.
            Optional<Registry<Level>> dimensionRegistry = event.getServer().m_206579_().m_6632_(Registries.f_256858_);

            dimensionRegistry.ifPresentOrElse(
                    dimReg -> allowedDragonDimensions = allowedDragonDimensions.stream().filter(dimension -> {
                        if (dimReg.m_7804_(dimension)) {
                            MCE2Lib.LOGGER.info("Validated Dimension \"{}\" as registered.", dimension);
                            return true;
                        }
                        MCE2Lib.LOGGER.warn("Could not validate that Dimension \"{}\" is registered. Removing from allowedDragonDimensions list.", dimension);
                        return false;
                    }).toList(),
                    () -> MCE2Lib.LOGGER.warn("Could not access Dimension registry during \"{}\"", event.getClass().getName())
            );
        }
    }
}
