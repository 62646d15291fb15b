/*
 * Draws chicken nugget entities on the client using the stock chicken model and one fixed texture;
 * ModEntityRenderers registers the constructor as the factory.
 */
package net.landatro.mce2lib.entities;

import net.landatro.mce2lib.MCE2Lib;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ChickenNuggetRenderer
        extends MobRenderer<ChickenNuggetEntity, ChickenModel<ChickenNuggetEntity>> {
    public ChickenNuggetRenderer(EntityRendererProvider.Context ctx) {
        // 0.4f is the shadow radius handed to MobRenderer.
        super(ctx, new ChickenModel<>(ctx.m_174023_(ModelLayers.f_171277_)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(ChickenNuggetEntity entity) {
        // The entity argument is ignored, so every chicken nugget shares this texture.
        return MCE2Lib.resource("textures/entity/chicken_nugget.png");
    }
}
