/*
 * Lays the shop's slots over the container of the block entity at the menu's position, then adds
 * the player's inventory after them. The coin slot accepts only the coin item, the card slot takes
 * any item, and the goods slot refuses all placing. The public constructor uses the food shop's
 * menu type, while the protected one lets a subclass pass another type with the same layout. The
 * order of the addModSlot calls fixes the indices 0-7 that getSlots reports.
 */
package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The shop's 8 slots (0-4 the offers over their icons, 5 coins, 6 a card, 7 the bought goods)
 * and the player's inventory.
 */
public class FoodShopGUIMenu extends ModContainerMenu {
	public FoodShopGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(EasyCoinSystemModMenus.FOOD_SHOP_GUI.get(), id, inv, extraData);
	}

	protected FoodShopGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id, inv, extraData);
		Container shop = blockContainer();
		this.addModSlot(new Slot(shop, 0, 13, 20));
		this.addModSlot(new Slot(shop, 1, 57, 20));
		this.addModSlot(new Slot(shop, 2, 102, 20));
		this.addModSlot(new Slot(shop, 3, 146, 20));
		this.addModSlot(new Slot(shop, 4, 192, 20));
		this.addModSlot(new Slot(shop, 5, 177, 109) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return stack.getItem() == EasyCoinSystemModItems.COIN.get();
			}
		});
		this.addModSlot(new Slot(shop, 6, 214, 109));
		// The goods are only taken out; EinkaufenProcedure fills this slot through Slot.set.
		this.addModSlot(new Slot(shop, 7, 230, 142) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		});
		// The player's 36 slots follow the shop's eight, as menu slots 8-43.
		this.addPlayerInventory(inv, 0, 0);
	}
}
