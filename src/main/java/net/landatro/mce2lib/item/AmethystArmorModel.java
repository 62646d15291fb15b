/*
 * Supplies GeckoLib with the geometry, texture and animation locations for AmethystArmorItem, each
 * built through MCE2Lib.resource. Every method ignores its animatable argument, so all instances
 * share one set of assets.
 */
package net.landatro.mce2lib.item;

import net.landatro.mce2lib.MCE2Lib;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AmethystArmorModel extends GeoModel<AmethystArmorItem> {
    @Override
    public ResourceLocation getModelResource(AmethystArmorItem animatable) {
        // Geometry is read from the eternal wizard hat file, so edits there reshape this armor
        // too.
        return MCE2Lib.resource("geo/eternal_wizard_hat.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AmethystArmorItem animatable) {
        return MCE2Lib.resource("textures/armor/amethyst_armor.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AmethystArmorItem animatable) {
        return MCE2Lib.resource("animations/amethyst_armor.animation.json");
    }
}
