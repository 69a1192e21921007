/*
 * The ATM menu, with its card, coin-out and coin-in slots and the player inventory, opened under
 * the ATMGUI_DEFEKT menu type instead of ATMGUI.
 */
package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ATMGUIDefektMenu extends ATMGUIMenu {
	public ATMGUIDefektMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.ATMGUI_DEFEKT.get(), id, inv, extraData);
	}
}
