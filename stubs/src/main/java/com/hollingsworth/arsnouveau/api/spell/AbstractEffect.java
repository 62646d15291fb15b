// Stand-in for Ars Nouveau
package com.hollingsworth.arsnouveau.api.spell;
import net.minecraftforge.common.*;

public abstract class AbstractEffect {
    public final String id, description;
    public ForgeConfigSpec.IntValue GENERIC_INT;
    protected AbstractEffect(String id, String description) {
        this.id = id;
        this.description = description;
    }
}
