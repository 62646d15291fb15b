// Stand-in for Minecraft 1.20.1
package net.minecraft.sounds;
import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent f_11679_ = event("item.armor.equip_netherite");
    public static final SoundEvent f_11750_ = event("entity.chicken.ambient");
    public static final SoundEvent f_11751_ = event("entity.chicken.death");
    public static final SoundEvent f_11753_ = event("entity.chicken.hurt");
    public static final SoundEvent f_11913_ = event("entity.generic.explode");
    public static final SoundEvent f_12019_ = event("entity.item.pickup");
    public static final SoundEvent f_12233_ = event("entity.pig.ambient");
    public static final SoundEvent f_12234_ = event("entity.pig.death");
    public static final SoundEvent f_12235_ = event("entity.pig.hurt");
    public static final SoundEvent f_12473_ = event("entity.snowball.throw");
    private static SoundEvent event(String name) { return SoundEvent.m_262824_(new ResourceLocation(name)); }
}
