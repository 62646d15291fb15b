// Stand-in for Ars Nouveau
package com.hollingsworth.arsnouveau.api.spell;
import net.minecraftforge.common.*;

public abstract class AbstractEffect {
    public ForgeConfigSpec.IntValue GENERIC_INT;
    /**
     * Both arguments are dropped here; Ars Nouveau keeps them as the glyph's id and name.
     */
    protected AbstractEffect(String id, String description) {}
}
