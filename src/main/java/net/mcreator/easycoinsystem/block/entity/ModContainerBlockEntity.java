/*
 * Implements Container over a list of stacks whose size is fixed by the subclass constructor, and
 * hooks it into block-entity saving and client sync. Slot reads and writes go straight to the
 * list. The calls that change a slot through removeItem or setItem mark the entity with setChanged
 * so the chunk is saved. Loading rebuilds the list at the same size before filling it from the
 * tag.
 */
package net.mcreator.easycoinsystem.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity holding a fixed number of slots. The stacks and the persistent data are saved
 * with it, and the update tag carries both to the client.
 */
public abstract class ModContainerBlockEntity extends BlockEntity implements Container {
	private NonNullList<ItemStack> stacks;

	protected ModContainerBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int size) {
		super(type, position, state);
		// Slot indices run from 0 to size - 1; any other index throws from the list.
		this.stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	@Override
	protected void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// A fresh all-empty list is needed because loadAllItems only fills the slots listed in the
		// tag. Without it, a slot saved as empty would keep its old stack.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	protected void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// saveWithFullMetadata adds the block entity's id and position to the saved data that the
		// client receives.
		return this.saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		return stacks.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		ItemStack stack = stacks.get(slot);
		if (stack.isEmpty() || amount <= 0)
			return ItemStack.EMPTY;
		this.setChanged();
		// split shrinks the stored stack in place and returns at most amount items. With 5 coins
		// in slot 2, removeItem(2, 2) returns 2 coins and leaves 3.
		return stack.split(amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		// Returns the old stack and, unlike removeItem, calls no setChanged.
		return stacks.set(slot, ItemStack.EMPTY);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		this.setChanged();
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public void clearContent() {
		stacks.replaceAll(stack -> ItemStack.EMPTY);
	}
}
