// Stand-in for Forge 47
package net.minecraftforge.fml.javafmlmod;
import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;

public class FMLJavaModLoadingContext {
    public final List<ModConfig> configs = new ArrayList<>();
    private final IEventBus modEventBus;
    private final String modId;
    public FMLJavaModLoadingContext(IEventBus modEventBus, String modId) {
        this.modEventBus = modEventBus;
        this.modId = modId;
    }
    public IEventBus getModEventBus() { return modEventBus; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }
}
