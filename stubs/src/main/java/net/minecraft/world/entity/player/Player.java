// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public boolean creative;
    public Player(Level level) { super(null, level); }
    public boolean m_7500_() { return creative; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public Inventory m_150109_() { return inventory; }
    /**
     * Collects messages in a list instead of sending them.
     */
    public void m_213846_(Component message) { messages.add(message); }
    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return 1.62F; }
}
