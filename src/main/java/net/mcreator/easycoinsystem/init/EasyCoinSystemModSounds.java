/*
 * Sets up the mod's deferred sound-event register under the easy_coin_system namespace and adds
 * one "coins" sound, whose event is built from its own resource id. COINS only resolves after
 * REGISTRY has been attached to the mod event bus.
 */
package net.mcreator.easycoinsystem.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EasyCoinSystemModSounds {

    public final static DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
            "easy_coin_system");

    public final static RegistryObject<SoundEvent> COINS = REGISTRY.register("coins", () -> SoundEvent.m_262824_(new ResourceLocation("easy_coin_system", "coins")));
}
