// Stand-in for Minecraft 1.20.1
package net.minecraft.nbt;
import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    /**
     * A missing key gives null here, while Minecraft fails when reading an absent UUID.
     */
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
}
