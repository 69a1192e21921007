// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.StandInHost;

public class ServerLifecycleHooks {
	/** The running server, or null when none runs. */
	public static MinecraftServer getCurrentServer() {
		return StandInHost.current() == null ? null : StandInHost.current().server;
	}
}
