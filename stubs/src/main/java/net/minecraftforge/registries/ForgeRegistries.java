// Stand-in for Forge 47
package net.minecraftforge.registries;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    /**
     * Plain vanilla registries here; Forge's are IForgeRegistry.
     */
    public static final Registry<Attribute> ATTRIBUTES = Registry.of(Registries.ATTRIBUTE);
    public static final Registry<SoundEvent> SOUND_EVENTS = Registry.of(Registries.SOUND_EVENT);
    public static final Registry<Block> BLOCKS = Registry.of(Registries.BLOCK);
    public static final Registry<Item> ITEMS = Registry.of(Registries.ITEM);
    public static final Registry<EntityType<?>> ENTITY_TYPES = Registry.of(Registries.f_256939_);
}
