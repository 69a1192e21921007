package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * Asks for the password of the safe at the menu's position; no slots.
 */
public class LoginScreenMenu extends ModContainerMenu {
	/**
	 * Reads only the block position from the extra data. With no slots, getSlots stays empty.
	 */
	public LoginScreenMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.LOGIN_SCREEN.get(), id, inv, extraData);
	}
}
