package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * Asks for the cash-register password of the shop at the menu's position; no slots.
 */
public class PasswordKassaMenu extends ModContainerMenu {
	/**
	 * Reads only the block position. Shift-clicking and getSlots have nothing to act on.
	 */
	public PasswordKassaMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.PASSWORD_KASSA.get(), id, inv, extraData);
	}
}
