// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.nbt;

public interface Tag {
	int TAG_COMPOUND = 10;

	Tag copy();
}
