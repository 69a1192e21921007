package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class AbhebenProcedure {

	/**
	 * Withdraws the amount typed in "abheben" from the card in slot 0 and puts that many coins in
	 * slot 1.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Text that doesn't parse becomes 0 and fails the check of at least 1.
		double amount = new Object() {
			double convert(String s) {
				try {
					// Trimming lets " 5 " parse. "12.0" counts as 12, while "12.5" parses but
					// fails the whole-number check below.
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "abheben", "") : ""));
		// Without one of the mod's menus open, the card is empty and the check below fails.
		ItemStack card = (entity instanceof Player _plrCldGetRS && _plrCldGetRS.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY);
		// A card with no "balance" tag reads as 0, so it cannot withdraw anything.
		double balance = card.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance");
		// Needs the card in slot 0, a whole amount from 1 to 64 that the balance covers, and an
		// empty slot 1; otherwise nothing changes.
		if (card.getItem() == EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get() && amount >= 1 && 64 >= amount && amount % 1 == 0 && amount <= balance && getAmountInGUISlot(entity, 1) == 0) {
			// Example: a balance of 100 and an amount of 30 leave 70 and put 30 coins in slot 1.
			double _setval = balance - amount;
			CustomData.update(DataComponents.CUSTOM_DATA, card, tag -> tag.putDouble("balance", _setval));
			if (entity instanceof Player _plr6 && _plr6.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _slotSet) {
				ItemStack _setstack = new ItemStack(EasyCoinSystemModItems.COIN.get());
				// The amount is a whole number from 1 to 64 here, so the cast loses nothing.
				_setstack.setCount((int) amount);
				_slotSet.getSlots().get(1).set(_setstack);
				// This sends the new slot contents to the client.
				_plr6.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * Returns the stack size in the given menu slot, or 0 without a matching menu.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor _ist) {
			ItemStack _retval = _ist.getSlots().get(sltid).getItem();
			if (_retval != null)
				return _retval.getCount();
		}
		return 0;
	}
}
