// Stand-in for Minecraft 1.20.1
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;

public class PigModel<T> {
    /**
     * Ignores root here, unlike Minecraft, which builds the pig's parts from it.
     */
    public PigModel(ModelPart root) {}
}
