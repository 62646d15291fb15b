// Stand-in for Minecraft 1.20.1
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.structure.*;

public class StructureTags {
    public static final TagKey<Structure> f_215891_ = TagKey.m_203882_(Registries.STRUCTURE, new ResourceLocation("eye_of_ender_located"));
}
