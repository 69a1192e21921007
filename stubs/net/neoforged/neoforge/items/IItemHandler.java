// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Puts the stack in the slot as far as it fits; returns what is left (simulate changes nothing). */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	/** Takes up to amount from the slot; returns what was taken (simulate changes nothing). */
	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}
