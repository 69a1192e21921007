package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * Sets the password of the safe at the menu's position; no slots.
 */
public class SetPasswordMenu extends ModContainerMenu {
	/**
	 * Reads only the block position; no slots, so getSlots stays empty.
	 */
	public SetPasswordMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.SET_PASSWORD.get(), id, inv, extraData);
	}
}
