package net.mcreator.easycoinsystem.procedures;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class CardProcedure {
	/**
	 * The balance of the card in slot 0 of the ATM at x, y, z, rounded like the card's own
	 * message; "0" without a card. On the client the ATM's slots are those the open menu shows.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// A block without a container, or with an empty one, counts as having no card.
		ItemStack card = world.getBlockEntity(BlockPos.containing(x, y, z)) instanceof Container _container && _container.getContainerSize() > 0 ? _container.getItem(0) : ItemStack.EMPTY;
		if (card.getItem() != EasyCoinSystemModItems.MINECRAFT_CARDSCHWARZ.get())
			return "0";
		// Example: a balance of 12.5 shows "13", and a card with no balance tag shows "0".
		return "" + Math.round(card.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("balance"));
	}
}
