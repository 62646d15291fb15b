// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;

public class Items {
    public static final Item f_42581_ = new Item(new Item.Properties());
    public static final Item f_42582_ = new Item(new Item.Properties());
    public static final Item f_42619_ = new Item(new Item.Properties());
    public static final Item f_151049_ = new Item(new Item.Properties());
}
