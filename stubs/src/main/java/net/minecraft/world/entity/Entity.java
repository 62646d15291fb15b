// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final EntityType<?> type;
    public final EntityDimensions dimensions;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean shiftKeyDown, removed;
    private Component customName;
    /**
     * A null type gets 0.6 by 1.8 dimensions in this stub.
     */
    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.dimensions = type == null ? new EntityDimensions(0.6F, 1.8F) : type.dimensions;
        this.level = level;
        m_8097_();
    }
    protected void m_8097_() {}
    public void m_8119_() {}
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double getEyeY() { return y + m_6431_(Pose.STANDING, dimensions); }
    public float m_20206_() { return dimensions.height(); }
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.height() * 0.85F; }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public void m_6021_(double x, double y, double z) { setPos(x, y, z); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_5616_(float yHeadRot) {}
    public double m_20280_(Entity other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }
    public boolean contains(double px, double py, double pz, double margin) {
        double half = dimensions.width() / 2 + margin;
        return Math.abs(px - x) <= half && Math.abs(pz - z) <= half && py >= y - margin && py <= y + dimensions.height() + margin;
    }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public void m_6593_(Component name) { customName = name; }
    public Component getCustomName() { return customName; }
    /**
     * Ignored here, while Minecraft stores visibility as synched data.
     */
    public void m_20340_(boolean visible) {}
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    /**
     * Spawns even empty stacks and on the client side, where Minecraft returns null.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }
    /**
     * Takes the entity out of the level's list at once, with no removal reason.
     */
    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }
    public boolean m_213877_() { return removed; }
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
    /**
     * Only the subclass hooks run, while Minecraft also saves position, motion and UUID.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }
    public void load(CompoundTag tag) { m_7378_(tag); }
}
