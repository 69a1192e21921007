package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.mcreator.easycoinsystem.procedures.ATMGUIHacktThisGUIIsOpenedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ATMGUIHacktMenu extends ATMGUIMenu {
	/**
	 * The slots exist once super returns, so the procedure below sees a complete menu.
	 */
	public ATMGUIHacktMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.ATMGUI_HACKT.get(), id, inv, extraData);
		// The server builds the menu once per opening; the client's copy does not run it.
		if (!world.isClientSide())
			ATMGUIHacktThisGUIIsOpenedProcedure.execute(world, entity);
	}
}
