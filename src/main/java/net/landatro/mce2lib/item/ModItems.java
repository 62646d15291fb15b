/*
 * Declares the mod's items in a deferred register under the mce2lib namespace, each as a
 * RegistryObject whose supplier builds the item only when Forge fires registration. register
 * attaches that register to the mod bus, and get on these fields fails until registration has
 * happened, which is why other code reads them inside lambdas.
 */
package net.landatro.mce2lib.item;

import net.landatro.mce2lib.sound.ModSounds;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Kept private so the register method below is the only way to reach it.
     */
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mce2lib");

    public static final RegistryObject<Item> PORKUS_SUMMON = ITEMS.register("porkus_summon",
            () -> new PorkusSummonItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> CHICKEN_NUGGET_SUMMON = ITEMS.register("chicken_nugget_summon",
            () -> new ChickenNuggetSummonItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> TRANS_RIGHTS_SWORD = ITEMS.register("trans_rights_sword",
            () -> new TransRightsSwordItem(Tiers.NETHERITE, 7, -2.6f, new Item.Properties().m_41486_().m_41503_(2031)));

    public static final RegistryObject<Item> AMETHYST_HELMET = ITEMS.register("amethyst_helmet",
            () -> new AmethystArmorItem(ModArmorMaterials.AMETHYST, ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * 6 is the comparator value and 4020 the length in ticks: 4020 / 20 = 201 seconds, about three
     * minutes twenty-one.
     */
    public static final RegistryObject<Item> MAIN_THEME_MUSIC_DISC = ITEMS.register("main_theme_music_disc",
            () -> new RecordItem(6, ModSounds.THEME, new Item.Properties().m_41487_(1), 4020));


    public static final RegistryObject<Item> TUTORIAL_BOOK = ITEMS.register("tutorial_book",
            () -> new TutorialBookItem(new Item.Properties().m_41487_(1)));

    /**
     * Anonymous subclass replaces mayUse and passes StructureTags.f_215891_ as the tag argument.
     */
    public static final RegistryObject<Item> TEST_REUSABLE_EYE = ITEMS.register("test_reusable_eye",
            () -> new ReusableEyeOfEnderItem(new Item.Properties().m_41487_(1), StructureTags.f_215891_) {
                @Override
                public boolean mayUse(Level level, Player player, InteractionHand hand) {
                    // Returns true only when level.m_46472_() is the same object as
                    // Level.f_46428_; in any other level use is refused.
                    return level.m_46472_() == Level.f_46428_; // Example restriction
                }
            });

    /**
     * Call once with the mod event bus before any item here is needed.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
