package net.mcreator.easycoinsystem.item;

import io.netty.buffer.Unpooled;

import net.mcreator.easycoinsystem.world.inventory.WalletGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A wallet: a right-click opens its slots (WalletInventoryCapability) on the wallet in that hand.
 */
public class WalletItem extends Item {
	public WalletItem() {
		// One wallet per stack, since its contents live in that stack's own custom data.
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Only the server opens the menu; the client still returns success for that hand.
		if (entity instanceof ServerPlayer serverPlayer) {
			// The extra data is the player's position, then the hand (0 main, 1 off), so the menu
			// on each side finds the same wallet.
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Wallet");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server's menu reads a buffer written the same way as the client's extra
					// data.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					writeExtraData(packetBuffer, entity, hand);
					return new WalletGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> writeExtraData(buf, entity, hand));
		}
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}

	private static void writeExtraData(FriendlyByteBuf buf, Player entity, InteractionHand hand) {
		// Position first, then one byte; the menu must read them in this order.
		buf.writeBlockPos(entity.blockPosition());
		buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
	}
}
