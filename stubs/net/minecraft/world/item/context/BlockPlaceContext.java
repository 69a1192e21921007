// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A block being placed by a player looking in a horizontal direction. */
public class BlockPlaceContext {
	private final Level level;
	private final Player player;
	private final BlockPos pos;
	private final Direction horizontalDirection;

	public BlockPlaceContext(Level level, Player player, BlockPos pos, Direction horizontalDirection) {
		this.level = level;
		this.player = player;
		this.pos = pos;
		this.horizontalDirection = horizontalDirection;
	}

	public Direction getHorizontalDirection() {
		return horizontalDirection;
	}

	public BlockPos getClickedPos() {
		return pos;
	}

	public Player getPlayer() {
		return player;
	}

	public Level getLevel() {
		return level;
	}
}
