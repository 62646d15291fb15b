// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }
    /**
     * Gives null for EMPTY here; Minecraft returns air for any empty stack.
     */
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_150930_(Item item) { return this.item == item; }
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
}
