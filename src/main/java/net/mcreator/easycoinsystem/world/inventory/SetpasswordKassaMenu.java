package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * Sets the cash-register password of the shop at the menu's position; no slots.
 */
public class SetpasswordKassaMenu extends ModContainerMenu {
	/**
	 * Reads only the block position; no slots, so getSlots stays empty.
	 */
	public SetpasswordKassaMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.SETPASSWORD_KASSA.get(), id, inv, extraData);
	}
}
