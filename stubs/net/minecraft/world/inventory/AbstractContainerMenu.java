// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	/** Sends changed slots to the client; the stand-in host sends all slots after each server step. */
	public void broadcastChanges() {
	}

	public void removed(Player player) {
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/** A comparator's reading of a container: 0 when empty, else 1 to 15 with how full it is. */
	public static int getRedstoneSignalFromContainer(Container container) {
		if (container == null)
			return 0;
		float fullness = 0;
		for (int i = 0; i < container.getContainerSize(); i++) {
			ItemStack stack = container.getItem(i);
			if (!stack.isEmpty())
				fullness += (float) stack.getCount() / Math.min(container.getMaxStackSize(), stack.getMaxStackSize());
		}
		fullness /= container.getContainerSize();
		return fullness <= 0 ? 0 : 1 + (int) Math.floor(fullness * 14);
	}
}
