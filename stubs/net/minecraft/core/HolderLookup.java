// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.core;

public interface HolderLookup {
	/** The registries that (de)serialising needs; the stand-in's registries are global. */
	interface Provider {
	}
}
