/*
 * Declares the mod's single creative tab in a deferred register under the mce2lib namespace, with
 * the tutorial book as its icon and six ModItems entries. The item lookups sit inside lambdas, so
 * they run when the tab is built or filled rather than when this class loads.
 */
package net.landatro.mce2lib.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "mce2lib");

    public static final RegistryObject<CreativeModeTab> MCE2_LIB_TAB = CREATIVE_MODE_TABS.register("mce2_lib_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("creativetab.mce2lib.mce2_lib_tab"))
            .m_257737_(() -> new ItemStack(ModItems.TUTORIAL_BOOK.get()))
            .m_257501_((parameters, output) -> {
                output.m_246326_(ModItems.TUTORIAL_BOOK.get());
                output.m_246326_(ModItems.TRANS_RIGHTS_SWORD.get());
                output.m_246326_(ModItems.MAIN_THEME_MUSIC_DISC.get());
                output.m_246326_(ModItems.AMETHYST_HELMET.get());
                output.m_246326_(ModItems.PORKUS_SUMMON.get());
                output.m_246326_(ModItems.CHICKEN_NUGGET_SUMMON.get());
            })
            .m_257652_());

    /**
     * Must be given the mod event bus, otherwise the tab is never created and MCE2_LIB_TAB has
     * nothing to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
