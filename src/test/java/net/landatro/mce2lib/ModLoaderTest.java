/*
 * Checks that the shared TestMod.LOADER ends up with everything the mod registers: three entity
 * renderers, its items, entity types and sound event under its own namespace, the creative tab
 * title, and the f_22276_ defaults of its two companion types.
 */
package net.landatro.mce2lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.landatro.mce2lib.entities.ModEntityTypes;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoaderTest {
    @Test
    void theLoaderRegistersEverythingTheModDeclares() {
        assertEquals(3, TestMod.LOADER.renderers.size());
        // List equality is order-sensitive, so these also expect each registry's key set to yield
        // the mod's ids in exactly this order.
        assertEquals(List.of("porkus_summon", "chicken_nugget_summon", "trans_rights_sword", "amethyst_helmet",
                "main_theme_music_disc", "tutorial_book", "test_reusable_eye"), paths(ForgeRegistries.ITEMS.entries.keySet()));
        assertEquals(List.of("porkus", "chicken_nugget", "blahaj"), paths(ForgeRegistries.ENTITY_TYPES.entries.keySet()));
        assertEquals(List.of("theme"), paths(ForgeRegistries.SOUND_EVENTS.entries.keySet()));
        assertEquals("MCE2 Lib", Registry.of(Registries.f_279569_).getValue(MCE2Lib.resource("mce2_lib_tab")).title().getString());
        assertEquals(30, DefaultAttributes.SUPPLIERS.get(ModEntityTypes.PORKUS.get()).getValue(Attributes.f_22276_));
        assertEquals(15, DefaultAttributes.SUPPLIERS.get(ModEntityTypes.CHICKEN_NUGGET.get()).getValue(Attributes.f_22276_));
    }

    /**
     * Keeps only ids in MCE2Lib.MOD_ID's namespace, dropping entries from vanilla and other mods,
     * and returns their paths in the set's iteration order.
     */
    private static List<String> paths(Set<ResourceLocation> ids) {
        return ids.stream().filter(id -> id.namespace().equals(MCE2Lib.MOD_ID)).map(ResourceLocation::path).toList();
    }
}
