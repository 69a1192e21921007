// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.level.storage.loot;

/** What a loot table is rolled with; the stand-in has no loot tables, so nothing is read from it. */
public class LootParams {
	public static class Builder {
	}
}
