/*
 * Gives GeckoLib's armor renderer an AmethystArmorModel so amethyst armor draws with those assets.
 */
package net.landatro.mce2lib.item;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class AmethystArmorRenderer extends GeoArmorRenderer<AmethystArmorItem> {
    public AmethystArmorRenderer() {
        super(new AmethystArmorModel());
    }
}
