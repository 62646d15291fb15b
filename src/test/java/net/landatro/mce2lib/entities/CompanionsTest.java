/*
 * Drives the two companion types, Porkus and Chicken Nugget, through their summon items and owner
 * interactions on the shared TestMod server. Most tests spawn through summon, which uses the held
 * item and takes the newest entity in the player's level. They then check taming, naming, health,
 * cooldowns, feeding, sitting, following, saving and loading, recall by shift-use, death drops,
 * natural spawning and tooltips. Every test makes its own player, but all share one level, so
 * lookups use the end of the entity list rather than fixed indexes.
 */
package net.landatro.mce2lib.entities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.landatro.mce2lib.TestMod;
import net.landatro.mce2lib.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class CompanionsTest {
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * Relies on the item adding its entity last. The cast throws ClassCastException if something
     * else is newest, for example when summoning failed and the player from TestMod.player is
     * still the last entity.
     */
    static <T> T summon(Player player, Item item, Class<T> type) {
        item.m_7203_(player.m_9236_(), player, HAND);
        return type.cast(player.m_9236_().entities.get(player.m_9236_().entities.size() - 1));
    }

    @Test
    void summoningPorkusSpawnsATamedNamedCompanionAndStartsTheCooldown() {
        Player player = TestMod.player(Level.f_46428_, ModItems.PORKUS_SUMMON.get());
        // The angle given to m_146922_ is expected back from the companion's m_146908_. The spawn
        // point sits 1.5 past the player's (10, 64, 20) in x and z, giving (11.5, 64, 21.5).
        player.m_146922_(90);
        PorkusEntity porkus = summon(player, ModItems.PORKUS_SUMMON.get(), PorkusEntity.class);
        assertEquals(List.of(11.5, 64.0, 21.5, 90.0), List.of(porkus.m_20185_(), porkus.m_20186_(), porkus.m_20189_(), (double) porkus.m_146908_()));
        assertTrue(porkus.m_21824_() && porkus.m_269323_() == player);
        assertEquals("Porkus", porkus.getCustomName().getString());
        assertEquals(0xFF99CC, porkus.getCustomName().getStyle().color().value());
        // Outside creative, the summon item is used up (count 0) and goes on cooldown.
        assertEquals(0, player.m_21120_(HAND).getCount());
        assertTrue(player.m_36335_().m_41519_(ModItems.PORKUS_SUMMON.get()));
        assertEquals(30, porkus.m_21233_());
        assertEquals(0.3, porkus.m_21133_(Attributes.f_22279_));
        assertEquals(6, porkus.m_21133_(Attributes.f_22281_));

        // A fresh item during the cooldown must return FAIL and add no entity. Comparing list
        // sizes catches a spawn that the result alone would hide.
        player.setItemInHand(HAND, new ItemStack(ModItems.PORKUS_SUMMON.get()));
        int entities = player.m_9236_().entities.size();
        assertEquals(InteractionResult.FAIL, ModItems.PORKUS_SUMMON.get().m_7203_(player.m_9236_(), player, HAND).result());
        assertEquals(entities, player.m_9236_().entities.size());
    }

    @Test
    void chickenNuggetSummonedInCreativeKeepsTheItemAndGivesSlowFalling() {
        Player player = TestMod.player(Level.f_46428_, ModItems.CHICKEN_NUGGET_SUMMON.get());
        // Set before summoning, so the held stack is expected to stay at 1.
        player.creative = true;
        ChickenNuggetEntity nugget = summon(player, ModItems.CHICKEN_NUGGET_SUMMON.get(), ChickenNuggetEntity.class);
        assertEquals(1, player.m_21120_(HAND).getCount());
        assertEquals("Chicken Nugget", nugget.getCustomName().getString());
        assertEquals(15, nugget.m_21223_());
        // A single m_8119_ call is expected to put f_19591_ on both the nugget and its owner.
        nugget.m_8119_();
        assertTrue(nugget.activeEffects.containsKey(MobEffects.f_19591_) && player.activeEffects.containsKey(MobEffects.f_19591_));

        // Health 5 plus one f_42581_ is expected to reach 9, a gain of 4.
        nugget.m_21153_(5);
        player.setItemInHand(HAND, new ItemStack(Items.f_42581_));
        nugget.m_6071_(player, HAND);
        assertEquals(9, nugget.m_21223_());
    }

    @Test
    void ownerFeedsSitsRecallsAndIsFollowed() {
        Player player = TestMod.player(Level.f_46428_, ModItems.PORKUS_SUMMON.get());
        PorkusEntity porkus = summon(player, ModItems.PORKUS_SUMMON.get(), PorkusEntity.class);
        // Starting at 29.5, one feeding ends at 30, the maximum asserted for Porkus above, and
        // uses one of the two items.
        porkus.m_21153_(29.5F);
        player.setItemInHand(HAND, new ItemStack(Items.f_42619_, 2));
        assertEquals(InteractionResult.SUCCESS, porkus.m_6071_(player, HAND));
        assertEquals(30, porkus.m_21223_());
        assertEquals(1, player.m_21120_(HAND).getCount());

        player.setItemInHand(HAND, ItemStack.EMPTY);
        // A different Player with an empty hand is not the owner and gets PASS. The owner's
        // empty-hand interaction then toggles sitting.
        assertEquals(InteractionResult.PASS, porkus.m_6071_(new Player(player.m_9236_()), HAND));
        porkus.m_6071_(player, HAND);
        assertTrue(porkus.m_21825_() && porkus.isOrderedToSit());

        // With the owner moved to x 40, a sitting Porkus stays at 11.5 through a tick. After the
        // owner interacts again, one tick brings it to x 40.
        player.setPos(40, 64, 20);
        porkus.m_8119_();
        assertEquals(11.5, porkus.m_20185_());
        PorkusEntity loaded = ModEntityTypes.PORKUS.get().m_20615_(player.m_9236_());
        // Round-trips through saveWithoutId and load to check that owner, m_21824_ and m_21825_
        // survive NBT.
        loaded.load(porkus.saveWithoutId(new CompoundTag()));
        assertTrue(loaded.m_21830_(player) && loaded.m_21824_() && loaded.m_21825_());
        porkus.m_6071_(player, HAND);
        porkus.m_8119_();
        assertEquals(40, porkus.m_20185_());

        // 36 stacks go into the inventory before the shift-interaction. Porkus is then expected to
        // be removed (m_213877_) and its summon item to be lying in the level as an ItemEntity.
        for (int i = 0; i < 36; i++) player.m_150109_().m_36054_(new ItemStack(Items.f_42619_));
        player.setShiftKeyDown(true);
        porkus.m_6071_(player, HAND);
        assertTrue(porkus.m_213877_());
        assertTrue(player.m_9236_().entities.stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().m_150930_(ModItems.PORKUS_SUMMON.get())));
    }

    @Test
    void deathDropsTheSummonItem() {
        Player player = TestMod.player(Level.f_46428_, ModItems.CHICKEN_NUGGET_SUMMON.get());
        ChickenNuggetEntity nugget = summon(player, ModItems.CHICKEN_NUGGET_SUMMON.get(), ChickenNuggetEntity.class);
        // Deals 100 damage from a source built off the player. The dropped summon item is expected
        // to be the newest entity.
        nugget.m_6469_(player.m_9236_().m_269111_().m_269333_(player), 100);
        ItemEntity drop = (ItemEntity) player.m_9236_().entities.get(player.m_9236_().entities.size() - 1);
        assertTrue(drop.getItem().m_150930_(ModItems.CHICKEN_NUGGET_SUMMON.get()));
    }

    @Test
    void spawningByTheGameTamesAndNamesBothCompanions() {
        ServerLevel level = TestMod.LOADER.server.getLevel(Level.f_46428_);
        List<TamableAnimal> spawned = List.of(new PorkusEntity(ModEntityTypes.PORKUS.get(), level), new ChickenNuggetEntity(ModEntityTypes.CHICKEN_NUGGET.get(), level));
        // Every argument but the level is null, so the spawn hook has to work without them. Each
        // companion is expected to come out named and with m_21824_ true.
        for (Mob mob : spawned) mob.m_6518_(level, null, null, null, null);
        assertEquals(List.of("Porkus", true, "Chicken Nugget", true), spawned.stream().flatMap(a -> java.util.stream.Stream.of(a.getCustomName().getString(), a.m_21824_())).toList());
    }

    @Test
    void summonItemTooltipsResolveToEnglish() {
        List<Component> lines = new ArrayList<>();
        // A null world and flag are passed, so the tooltip must not depend on them; the second
        // line is expected in italics.
        ModItems.PORKUS_SUMMON.get().m_7373_(new ItemStack(ModItems.PORKUS_SUMMON.get()), null, lines, null);
        assertEquals(List.of("Right-click to summon Porkus.", "Oink!"), lines.stream().map(Component::getString).toList());
        assertTrue(lines.get(1).getStyle().italic());
    }
}
