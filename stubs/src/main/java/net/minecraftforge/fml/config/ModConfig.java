// Stand-in for Forge 47
package net.minecraftforge.fml.config;
import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }
    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
