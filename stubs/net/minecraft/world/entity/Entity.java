// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private final Level level;
	private BlockPos position;

	protected Entity(Level level, BlockPos position) {
		this.level = level;
		this.position = position;
	}

	public Level level() {
		return level;
	}

	public BlockPos blockPosition() {
		return position;
	}
}
