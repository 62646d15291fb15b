// Stand-in for Minecraft 1.20.1
package net.minecraft.client.model.geom;
import net.minecraft.resources.*;

public class ModelLayers {
    public static final ModelLayerLocation f_171205_ = new ModelLayerLocation(new ResourceLocation("pig"), "main");
    public static final ModelLayerLocation f_171277_ = new ModelLayerLocation(new ResourceLocation("chicken"), "main");
}
