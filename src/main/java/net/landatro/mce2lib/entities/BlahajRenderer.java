/*
 * Draws BlahajEntity with GeckoLib through a new BlahajModel for each renderer, then sets the
 * inherited field f_114477_ to 0.5.
 */
package net.landatro.mce2lib.entities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlahajRenderer extends GeoEntityRenderer<BlahajEntity> {

    public BlahajRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BlahajModel());
        this.f_114477_ = 0.5f;
    }
}
