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
 * The ATM's slots (0 the card, 1 the withdrawn coins, 2 the coins to pay in) and the player's
 * inventory. The other ATM menus are this menu under their own menu types.
 */
public class ATMGUIMenu extends ModContainerMenu {
	public ATMGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(EasyCoinSystemModMenus.ATMGUI.get(), id, inv, extraData);
	}

	/**
	 * Slots are added in container index order. AbhebenProcedure reads slots 0 and 1 by number, so
	 * keep this order.
	 */
	protected ATMGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id, inv, extraData);
		Container atm = blockContainer();
		// Only the card may be put in here; any other stack is refused.
		this.addModSlot(new Slot(atm, 0, 56, 19) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return stack.getItem() == EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get();
			}
		});
		// Take-only: the withdrawn coins come out here.
		this.addModSlot(new Slot(atm, 1, 177, 77) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		});
		// Only coins may be put in here.
		this.addModSlot(new Slot(atm, 2, 33, 54) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return stack.getItem() == EasyCoinSystemModItems.COIN.get();
			}
		});
		// Centres the 176 x 166 inventory layout in the 219 x 205 screen.
		this.addPlayerInventory(inv, 21, 19);
	}
}
