package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * The contents of the safe at the menu's position: its 27 slots in three rows of nine, above the
 * player's inventory.
 */
public class SaveInventoryMenu extends ModContainerMenu {
	public SaveInventoryMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.SAVE_INVENTORY.get(), id, inv, extraData);
		Container container = blockContainer();
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.addModSlot(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
		this.addPlayerInventory(inv, 0, 0);
	}
}
