/*
 * Sets the mod up at load time. Forge calls the constructor with the loading context. The
 * constructor adds three listeners to the mod event bus, hands that bus to each registry holder
 * and registers the common config spec. Renderers and attribute maps are attached later, when the
 * bus fires their events, so the entity types from ModEntityTypes must already be registered when
 * their get() calls run.
 */
package net.landatro.mce2lib;

import com.mojang.logging.LogUtils;

import net.landatro.mce2lib.entities.BlahajRenderer;
import net.landatro.mce2lib.entities.ChickenNuggetEntity;
import net.landatro.mce2lib.entities.ChickenNuggetRenderer;
import net.landatro.mce2lib.entities.ModEntityTypes;
import net.landatro.mce2lib.entities.PorkusEntity;
import net.landatro.mce2lib.entities.PorkusRenderer;
import net.landatro.mce2lib.item.ModCreativeModTabs;
import net.landatro.mce2lib.item.ModItems;
import net.landatro.mce2lib.sound.ModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(MCE2Lib.MOD_ID)
public class MCE2Lib {
    public static final String MOD_ID = "mce2lib";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Every asset and tag location in these files is built here, so
     * resource("geo/blahaj.geo.json") gives mce2lib:geo/blahaj.geo.json.
     */
    public static ResourceLocation resource(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    public MCE2Lib(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Each method reference is bound to the event type of its parameter, so these run only
        // when Forge fires that event on the mod bus.
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::onRegisterRenderers);
        modEventBus.addListener(this::onRegisterAttributes);

        // Registers
        ModItems.register(modEventBus);
        ModCreativeModTabs.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntityTypes.register(modEventBus);

        // This is the game-wide bus, separate from the mod bus used above.
        MinecraftForge.EVENT_BUS.register(this);

        context.registerConfig(ModConfig.Type.COMMON, MCE2LibConfig.SPEC);
        // The config callback listens on the game bus, not the mod bus.
        MinecraftForge.EVENT_BUS.addListener(MCE2LibConfig::onServerLoaded);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void onRegisterRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // Each renderer is created through its constructor reference from the context Forge passes
        // in.
        event.registerEntityRenderer(ModEntityTypes.PORKUS.get(), PorkusRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.BLAHAJ.get(), BlahajRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.CHICKEN_NUGGET.get(), ChickenNuggetRenderer::new);
    }

    private void onRegisterAttributes(final EntityAttributeCreationEvent event) {
        // Only PORKUS and CHICKEN_NUGGET get attribute maps, and each map is the result of
        // m_22265_ on that entity's createAttributes() value.
        event.put(ModEntityTypes.PORKUS.get(), PorkusEntity.createAttributes().m_22265_());
        event.put(ModEntityTypes.CHICKEN_NUGGET.get(), ChickenNuggetEntity.createAttributes().m_22265_());
    }

}
