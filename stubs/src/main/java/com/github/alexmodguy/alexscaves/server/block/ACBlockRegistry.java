// Stand-in for Alex's Caves
package com.github.alexmodguy.alexscaves.server.block;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class ACBlockRegistry {
    public static final DeferredRegister<Block> DEF_REG = DeferredRegister.create(ForgeRegistries.BLOCKS, "alexscaves");
    public static final RegistryObject<Block> MAGNETIC_ACTIVATOR = DEF_REG.register("magnetic_activator", Block::new);
}
