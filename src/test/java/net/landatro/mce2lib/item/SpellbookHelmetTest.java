package net.landatro.mce2lib.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.landatro.mce2lib.TestMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class SpellbookHelmetTest {
    @Test
    void helmetAddsTheSpellbookBonusesWhenTheirAttributesAreRegistered() {
        for (String name : List.of("spell_power", "max_mana", "mana_regen")) {
            ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("irons_spellbooks", name), new Attribute(name, 0));
        }
        TestMod.LOADER.getClass();
        assertEquals(List.of(8F, 3F, 0.1F, 0.5F, 500F, 0.8F), ItemsTest.modifiers(ModItems.AMETHYST_HELMET.get(), EquipmentSlot.HEAD));
    }
}
