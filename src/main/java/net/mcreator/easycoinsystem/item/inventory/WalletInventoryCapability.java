package net.mcreator.easycoinsystem.item.inventory;

import net.mcreator.easycoinsystem.item.WalletItem;
import net.minecraft.client.Minecraft;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * The slots of a wallet. The contents live in the wallet stack's custom data and are written back
 * on every change, so every handler made for the same stack sees the same contents.
 */
public class WalletInventoryCapability implements IItemHandlerModifiable {
	private static final int SIZE = 9;
	private final ItemStack stack;
	/**
	 * Always nine slots.
	 */
	private final NonNullList<ItemStack> items = NonNullList.withSize(SIZE, ItemStack.EMPTY);

	public WalletInventoryCapability(ItemStack stack) {
		this.stack = stack;
		// Loads from a copy of the custom data; with nothing saved, all nine slots stay empty.
		ContainerHelper.loadAllItems(stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag(), items, registries());
	}

	@Override
	public int getSlots() {
		return SIZE;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		// The returned stack is the list's own; a change to it reaches the wallet only through
		// setStackInSlot.
		return items.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack itemstack) {
		items.set(slot, itemstack);
		// All nine slots are saved back on each change.
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> ContainerHelper.saveAllItems(tag, items, registries()));
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack itemstack, boolean simulate) {
		if (itemstack.isEmpty() || !isItemValid(slot, itemstack))
			return itemstack;
		ItemStack existing = items.get(slot);
		if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, itemstack))
			return itemstack;
		// Room is the smaller of 64 and the item's max stack, less what is held. E.g. 60 held and
		// 10 offered: 4 move and 6 come back.
		int moved = Math.min(itemstack.getCount(), Math.min(getSlotLimit(slot), itemstack.getMaxStackSize()) - existing.getCount());
		if (moved <= 0)
			return itemstack;
		if (!simulate)
			setStackInSlot(slot, itemstack.copyWithCount(existing.getCount() + moved));
		return moved == itemstack.getCount() ? ItemStack.EMPTY : itemstack.copyWithCount(itemstack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = items.get(slot);
		if (amount <= 0 || existing.isEmpty())
			return ItemStack.EMPTY;
		// Asking for 16 from 10 takes all 10 and empties the slot.
		int taken = Math.min(amount, existing.getCount());
		ItemStack result = existing.copyWithCount(taken);
		if (!simulate)
			setStackInSlot(slot, taken == existing.getCount() ? ItemStack.EMPTY : existing.copyWithCount(existing.getCount() - taken));
		return result;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack itemstack) {
		// A wallet never goes into a wallet, so none can end up inside itself.
		return !(itemstack.getItem() instanceof WalletItem);
	}

	/**
	 * The registries the stacks are saved with. A stack does not know its level; the running
	 * server's registries serve (in single player on both sides), else the client level's.
	 */
	private static HolderLookup.Provider registries() {
		// With no running server, as on a client joined to a remote one, the client level's
		// registries are used.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server != null ? server.registryAccess() : Minecraft.getInstance().level.registryAccess();
	}
}
