// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;
import net.minecraft.util.*;

public enum ArmorMaterials implements StringRepresentable {
}
