/*
 * Tells GeckoLib where the blahaj geometry, texture and animation files are. Each getter ignores
 * the entity it is given, so every instance shares the same three assets under the mod's
 * namespace.
 */
package net.landatro.mce2lib.entities;

import net.landatro.mce2lib.MCE2Lib;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlahajModel extends GeoModel<BlahajEntity> {

    @Override
    public ResourceLocation getModelResource(BlahajEntity animatable) {
        return MCE2Lib.resource("geo/blahaj.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BlahajEntity animatable) {
        return MCE2Lib.resource("textures/entity/blahaj.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BlahajEntity animatable) {
        return MCE2Lib.resource("animations/blahaj.animation.json");
    }
}
