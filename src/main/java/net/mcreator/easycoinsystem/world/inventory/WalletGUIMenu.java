package net.mcreator.easycoinsystem.world.inventory;

import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The contents of the wallet in the player's hand, above the player's inventory. The extra data
 * holds the player's position, then the hand (0 main, 1 off).
 */
public class WalletGUIMenu extends ModContainerMenu {
	public WalletGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EasyCoinSystemModMenus.WALLET_GUI.get(), id, inv, extraData);
		// This byte comes after the block position that the super constructor already read. Any
		// value other than 1 means the main hand.
		InteractionHand hand = extraData != null && extraData.readByte() == 1 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
		// The handler writes every change back into the wallet stack; it refuses wallets, so a
		// wallet cannot go into itself.
		IItemHandler handler = entity.getItemInHand(hand).getCapability(Capabilities.ItemHandler.ITEM);
		// Without a handler, only the player's inventory is shown. The wallet slots form one row
		// 18 pixels apart, for example slot 3 at x 62.
		if (handler != null)
			for (int i = 0; i < handler.getSlots(); ++i)
				this.addModSlot(new SlotItemHandler(handler, i, 8 + i * 18, 35));
		this.addPlayerInventory(inv, 0, 0);
	}
}
