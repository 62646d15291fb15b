/*
 * Tests the mod's items in the shared server level OVERWORLD. It covers the sword that throws an
 * exploding Blahaj, the amethyst helmet's stats, name, lore and model, the music disc, the
 * tutorial book's messages, the reusable eye's structure search and the creative tab's contents.
 * Helpers use the main-hand item, fetch the newest entity, list attribute-modifier amounts and
 * step a GeckoLib controller once to read its animation. All tests share one level, so positions
 * are spread out and spawns are detected through the newest entity.
 */
package net.landatro.mce2lib.item;

import static java.util.List.of;
import static net.landatro.mce2lib.item.ModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.Level.f_46428_;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.landatro.mce2lib.TestMod;
import net.landatro.mce2lib.entities.BlahajEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EyeOfEnder;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;

class ItemsTest {
    static final ServerLevel OVERWORLD = TestMod.LOADER.server.getLevel(f_46428_);

    static InteractionResultHolder<ItemStack> use(Player player) {
        return player.m_21120_(MAIN_HAND).getItem().m_7203_(player.m_9236_(), player, MAIN_HAND);
    }

    /**
     * Tests compare this with assertSame to prove that nothing new spawned since an earlier call.
     */
    static Object last(Level level) {
        return level.entities.get(level.entities.size() - 1);
    }

    /**
     * Reads only the amounts, as floats, in the map's value order, so expected lists depend on
     * that order.
     */
    static List<Float> modifiers(Item item, EquipmentSlot slot) {
        return item.getAttributeModifiers(slot, null).values().stream().map(m -> (float) m.amount()).toList();
    }

    /**
     * Takes controller 0 of the manager for id 0, advances it once with process, then returns the
     * raw animation's stages as text.
     */
    static String animation(GeoAnimatable animatable) {
        AnimationController<?> controller = animatable.getAnimatableInstanceCache().getManagerForId(0).controllers.get(0);
        controller.process();
        return controller.getCurrentRawAnimation().stages.toString();
    }

    @Test
    void swordThrowsAnOwnedBlahajAndCoolsDown() {
        SwordItem sword = (SwordItem) TRANS_RIGHTS_SWORD.get();
        assertEquals(of(Tiers.NETHERITE, true, 2031, of(11F, -2.6F)), of(sword.getTier(), sword.fireResistant, sword.maxDamage, modifiers(sword, EquipmentSlot.MAINHAND)));
        Player player = TestMod.player(f_46428_, sword);
        assertEquals(CONSUME, use(player).result());
        BlahajEntity blahaj = (BlahajEntity) last(OVERWORLD);
        // The Blahaj is owned by the thrower, starts 0.1 below eye height and moves at 1.5 along z
        // with no x speed. The x speed is checked within 1e-9 because it is a double.
        assertEquals(of(player, player.getEyeY() - 0.1, 1.5), of(blahaj.m_19749_(), blahaj.m_20186_(), blahaj.m_20184_().f_82481_));
        assertEquals(0, blahaj.m_20184_().f_82479_, 1e-9);
        // The cooldown turns the second use into FAIL, and assertSame on the newest entity proves
        // no second Blahaj spawned.
        assertTrue(player.m_36335_().m_41519_(sword));
        assertEquals(FAIL, use(player).result());
        assertSame(blahaj, last(OVERWORLD));
        assertEquals("[Stage[animationName=animation.blahaj.idle, loopType=LOOP]]", animation(blahaj));
    }

    @Test
    void blahajExplodesOnALivingTargetAndOnABlock() {
        // The target holds nothing and stands 4 blocks along z from where the first thrower will
        // stand.
        Player target = TestMod.player(f_46428_, null);
        target.setPos(100, 64, 4);
        // This block is what the second throw hits, 100 blocks in x away from the living target.
        OVERWORLD.setBlock(new BlockPos(200, 65, 3), new Block().defaultBlockState());
        // x = 100 throws at the player and x = 200 at the block; explosions.get(x / 100 - 1) maps
        // them to indexes 0 and 1.
        for (int x = 100; x <= 200; x += 100) {
            Player thrower = TestMod.player(f_46428_, TRANS_RIGHTS_SWORD.get());
            thrower.setPos(x, 64, 0);
            use(thrower);
            BlahajEntity blahaj = (BlahajEntity) last(OVERWORLD);
            // Ticks at most 9 times, stopping once m_213877_ reports removal, so a Blahaj that
            // never hits fails the assertions below instead of looping.
            for (int tick = 0; tick < 9 && !blahaj.m_213877_(); tick++) blahaj.m_8119_();
            var explosion = OVERWORLD.explosions.get(x / 100 - 1);
            // Each explosion should sit at the thrower's x and at z 3 after int truncation, with
            // power 4.5 and ExplosionInteraction.NONE, and the Blahaj should be gone.
            assertEquals(of(x, 3, 4.5F, Level.ExplosionInteraction.NONE, true),
                    of((int) explosion.x(), (int) explosion.z(), explosion.power(), explosion.interaction(), blahaj.m_213877_()));
        }
        // These totals cover both throws: the target's m_21223_ reaches 0, with 120 dust particles
        // and two f_11913_ sounds.
        assertEquals(0, target.m_21223_());
        assertEquals(120, OVERWORLD.particles.stream().filter(DustParticleOptions.class::isInstance).count());
        assertEquals(2, Collections.frequency(OVERWORLD.sounds, SoundEvents.f_11913_));
    }

    @Test
    void helmetModifiersNameLoreAndModel() {
        AmethystArmorItem helmet = (AmethystArmorItem) AMETHYST_HELMET.get();
        // Without the irons_spellbooks attributes, the head slot carries three amounts and other
        // slots carry none. SpellbookHelmetTest expects three more once those attributes are
        // registered.
        assertEquals(of(8F, 3F, 0.1F), modifiers(helmet, EquipmentSlot.HEAD));
        assertEquals(of(), modifiers(helmet, EquipmentSlot.CHEST));
        assertFalse(helmet.isDamageable(null));
        Component name = helmet.m_7626_(null);
        assertEquals("Amethyst Helmet", name.getString());
        // The low byte of an RGB value is blue, so the name colour must have a blue part of at
        // least 0x82.
        assertTrue((name.getStyle().color().value() & 0xFF) >= 0x82);
        List<Component> lore = new ArrayList<>();
        helmet.m_7373_(null, null, lore, null);
        assertEquals(of("Hums with arcane power.", new Style(new TextColor(0xAAAAAA), true)), of(lore.get(0).getString(), lore.get(0).getStyle()));
        helmet.initializeClient(extensions -> assertInstanceOf(AmethystArmorRenderer.class, extensions.getHumanoidArmorModel(null, null, EquipmentSlot.HEAD, null)));
        assertEquals("[Stage[animationName=idle, loopType=LOOP]]", animation(helmet));
    }

    @Test
    void discPlaysTheTheme() {
        RecordItem disc = (RecordItem) MAIN_THEME_MUSIC_DISC.get();
        assertEquals(of("mce2lib:theme", 4020, 6), of(disc.getSound().location().toString(), disc.getLengthInTicks(), disc.getAnalogOutput()));
    }

    @Test
    void tutorialBookSendsItsText() {
        Player player = TestMod.player(f_46428_, TUTORIAL_BOOK.get());
        use(player);
        // Tooltip lines are appended to the same player.messages list after what use sent, so
        // index 0 is checked against the book text and index 1 against the tooltip.
        TUTORIAL_BOOK.get().m_7373_(null, null, player.messages, null);
        assertTrue(player.messages.get(0).getString().startsWith("Summon items spawn your companions"));
        assertEquals("A guide to MCE2 Lib.", player.messages.get(1).getString());
    }

    @Test
    void reusableEyeFindsTheNearestStructureOnlyInTheOverworld() {
        Player player = TestMod.player(f_46428_, TEST_REUSABLE_EYE.get());
        // Structures put in OVERWORLD's map stay there for later tests. This one is 1990 blocks
        // along x from the player at x 10.
        OVERWORLD.structures.put(new BlockPos(2000, 64, 20), StructureTags.f_215891_);
        assertEquals(PASS, use(TestMod.player(Level.f_46429_, TEST_REUSABLE_EYE.get())).result());
        // With only the far structure known, CONSUME is expected but no eye entity: the newest
        // entity is still the player that TestMod.player added.
        assertEquals(CONSUME, use(player).result());
        assertSame(player, last(OVERWORLD));
        BlockPos near = new BlockPos(500, 64, 20);
        // This closer structure, 490 blocks along x, should become the eye's target with SUCCESS,
        // and the held stack should stay at 1.
        OVERWORLD.structures.put(near, StructureTags.f_215891_);
        assertEquals(SUCCESS, use(player).result());
        assertEquals(near, ((EyeOfEnder) last(OVERWORLD)).getTarget());
        assertEquals(1, player.m_21120_(MAIN_HAND).getCount());
    }

    @Test
    void creativeTabListsItsItemsInOrder() {
        CreativeModeTab tab = ModCreativeModTabs.MCE2_LIB_TAB.get();
        // The tab order differs from the registry order ModLoaderTest checks: the book comes
        // first, the summon items come last, and the reusable eye is left out.
        assertEquals(of(TUTORIAL_BOOK.get(), TRANS_RIGHTS_SWORD.get(), MAIN_THEME_MUSIC_DISC.get(), AMETHYST_HELMET.get(), PORKUS_SUMMON.get(), CHICKEN_NUGGET_SUMMON.get()),
                tab.buildContents().stream().map(ItemStack::getItem).toList());
        assertSame(TUTORIAL_BOOK.get(), tab.icon().get().getItem());
    }
}
