/*
 * Binds each custom entity type to its renderer factory when the client renderer-registration
 * event fires.
 */
package net.landatro.mce2lib.entities;

import net.minecraftforge.client.event.EntityRenderersEvent;

public class ModEntityRenderers {
    /**
     * Calling get() here requires that ModEntityTypes has already been registered.
     */
    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntityTypes.PORKUS.get(),        PorkusRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.CHICKEN_NUGGET.get(), ChickenNuggetRenderer::new);
    }
}
