/*
 * The ATM menu, with its card, coin-out and coin-in slots and the player inventory, opened under
 * the ATMGU_IUNBREAKBLE menu type instead of ATMGUI.
 */
package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ATMGUIunbreakbleMenu extends ATMGUIMenu {
	public ATMGUIunbreakbleMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.ATMGU_IUNBREAKBLE.get(), id, inv, extraData);
	}
}
