/*
 * Draws porkus entities on the client using the stock pig model and one fixed texture;
 * ModEntityRenderers registers the constructor as the factory.
 */
package net.landatro.mce2lib.entities;

import net.landatro.mce2lib.MCE2Lib;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PorkusRenderer
        extends MobRenderer<PorkusEntity, PigModel<PorkusEntity>> {
    public PorkusRenderer(EntityRendererProvider.Context ctx) {
        // 0.7f is the shadow radius handed to MobRenderer, larger than the chicken nugget's 0.4f.
        super(ctx, new PigModel<>(ctx.m_174023_(ModelLayers.f_171205_)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(PorkusEntity entity) {
        // The entity is not consulted, so every porkus uses the same texture.
        return MCE2Lib.resource("textures/entity/porkus.png");
    }
}
