// Stand-in for Minecraft 1.20.1
package net.minecraft.server;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
    private final Registry<Level> dimensions = new Registry<>(Registries.f_256858_);
    public MinecraftServer() {
        // Only the three vanilla dimensions are made, with no world data, unlike Minecraft's
        // loaded levels.
        for (ResourceKey<Level> dimension : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) {
            dimensions.register(dimension.m_135782_(), new ServerLevel(dimension));
        }
    }
    public RegistryAccess m_206579_() { return new RegistryAccess(Map.of(Registries.f_256858_, dimensions)); }
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return (ServerLevel) dimensions.getValue(dimension.m_135782_()); }
}
