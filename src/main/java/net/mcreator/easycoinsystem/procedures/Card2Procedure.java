package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

/**
 * The tooltip over the shop's card icon: the balance of the card in slot 6, rounded like the
 * card's own message; null when no card is there.
 */
public class Card2Procedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Checking the size first keeps getItem(6) in range for smaller containers.
		if (world.getBlockEntity(BlockPos.containing(x, y, z)) instanceof Container _shop && _shop.getContainerSize() > 6) {
			ItemStack card = _shop.getItem(6);
			// Any other item in slot 6 gives null, the same as an empty slot. Example: a balance
			// of 12.5 shows "Balance: 13".
			if (card.getItem() == EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get())
				return "Balance: " + Math.round(card.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance"));
		}
		return null;
	}
}
