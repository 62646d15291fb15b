/*
 * Checks that the amethyst helmet gains extra attribute modifiers once three irons_spellbooks
 * attributes exist. It also checks that a chestplate built from the same class shares none of the
 * helmet's modifier ids.
 */
package net.landatro.mce2lib.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.landatro.mce2lib.TestMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class SpellbookHelmetTest {
    @Test
    void helmetAddsTheSpellbookBonusesWhenTheirAttributesAreRegistered() {
        for (String name : List.of("spell_power", "max_mana", "mana_regen")) {
            ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("irons_spellbooks", name), new Attribute(name, 0));
        }
        // Reading the static field forces TestMod's class initialisation, which loads the mod
        // after the attributes above are registered.
        TestMod.LOADER.getClass();
        // Expects the three base amounts followed by 0.5, 500 and 0.8.
        assertEquals(List.of(8F, 3F, 0.1F, 0.5F, 500F, 0.8F), ItemsTest.modifiers(ModItems.AMETHYST_HELMET.get(), EquipmentSlot.HEAD));

        Item chestplate = new AmethystArmorItem(ModArmorMaterials.AMETHYST, ArmorItem.Type.CHESTPLATE, new Item.Properties());
        List<UUID> helmetIds = ModItems.AMETHYST_HELMET.get().getAttributeModifiers(EquipmentSlot.HEAD, null).values().stream().map(AttributeModifier::id).toList();
        // Modifiers with a null id are filtered out, so only ids that are actually set must differ
        // between the two pieces.
        assertTrue(chestplate.getAttributeModifiers(EquipmentSlot.CHEST, null).values().stream().map(AttributeModifier::id).filter(Objects::nonNull).noneMatch(helmetIds::contains));
    }
}
