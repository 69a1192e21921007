// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final T firstValue;

	protected Property(String name, T firstValue) {
		this.name = name;
		this.firstValue = firstValue;
	}

	public String getName() {
		return name;
	}

	/** The value a block's first state has. */
	public T firstValue() {
		return firstValue;
	}
}
