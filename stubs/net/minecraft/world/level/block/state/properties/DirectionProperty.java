// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
	private DirectionProperty(String name, Direction firstValue) {
		super(name, firstValue);
	}

	public static DirectionProperty create(String name, Direction... values) {
		// Keeps only the first value; the game keeps them all.
		return new DirectionProperty(name, values[0]);
	}
}
