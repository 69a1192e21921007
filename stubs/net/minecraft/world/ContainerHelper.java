// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	/** Writes the non-empty stacks, each with its slot, as the list "Items". */
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).isEmpty()) {
				CompoundTag item = (CompoundTag) items.get(i).save(registries);
				item.putByte("Slot", (byte) i);
				list.add(item);
			}
		}
		tag.put("Items", list);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		for (Tag entry : tag.getList("Items", Tag.TAG_COMPOUND)) {
			CompoundTag item = (CompoundTag) entry;
			int slot = item.getByte("Slot") & 255;
			if (slot < items.size())
				items.set(slot, ItemStack.parseOptional(registries, item));
		}
	}
}
