// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.neoforged.fml.event;

/** An event posted on a mod's own bus, never on the game bus. */
public interface IModBusEvent {
}
