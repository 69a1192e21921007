// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.server;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.Level;

/** The integrated server of the single-player game. */
public class MinecraftServer {
	private final Level level;

	public MinecraftServer(Level level) {
		this.level = level;
	}

	public HolderLookup.Provider registryAccess() {
		return level.registryAccess();
	}
}
