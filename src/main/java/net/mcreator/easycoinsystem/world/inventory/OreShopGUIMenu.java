package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

// The ore shop's screen has the same layout as the food shop's, so the menu only differs in type.
public class OreShopGUIMenu extends FoodShopGUIMenu {
	/**
	 * Only the type differs here, and it selects the ore shop screen on the client.
	 */
	public OreShopGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.ORE_SHOP_GUI.get(), id, inv, extraData);
	}
}
