package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * Edits the prices of the shop at the menu's position; no slots.
 */
public class EditGUIMenu extends ModContainerMenu {
	/**
	 * The menu has no slots, so only its menu state carries the typed prices to
	 * PricesSaveProcedure.
	 */
	public EditGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.EDIT_GUI.get(), id, inv, extraData);
	}
}
