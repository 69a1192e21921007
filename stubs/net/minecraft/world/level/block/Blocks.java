// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	/**
	 * A plain full-cube Block here; the game's air has an empty shape.
	 */
	public static final Block AIR = new Block(BlockBehaviour.Properties.of());
}
