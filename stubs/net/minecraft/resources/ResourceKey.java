// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
