// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class Containers {
	/** Spills every stack of the container into the world at pos. */
	public static void dropContents(Level level, BlockPos pos, Container container) {
		// Unlike Minecraft, this stub hands over each stack itself, whole and not emptied, at the
		// block's centre.
		for (int i = 0; i < container.getContainerSize(); i++)
			if (!container.getItem(i).isEmpty())
				level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, container.getItem(i)));
	}
}
