/*
 * Registers one sound event, theme, in a Forge deferred register under mce2lib; register must
 * receive the event bus during setup, or the entry is never added.
 */
package net.landatro.mce2lib.sound;

import net.landatro.mce2lib.MCE2Lib;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mce2lib");

    /**
     * SOUND_EVENTS is declared above this field, so it already exists when this static initializer
     * calls registerSoundEvent.
     */
    public static final RegistryObject<SoundEvent> THEME = registerSoundEvent("theme");



    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The supplier runs only later, when Forge fills the registry.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(MCE2Lib.resource(name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
