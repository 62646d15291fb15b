// Stand-in for Minecraft 1.20.1
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;

public class ChickenModel<T> {
    /**
     * Ignores root; Minecraft's ChickenModel reads its head, body, legs and wings from it.
     */
    public ChickenModel(ModelPart root) {}
}
