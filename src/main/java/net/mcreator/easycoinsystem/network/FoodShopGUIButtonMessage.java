/*
 * Carries the food shop screen's button presses and the shop's position to the server. Button 0
 * runs EinkaufenProcedure for that block and player. Button 1 passes PasswordOpenProcedure both
 * cash-register menu types, the one for setting a password and the one for entering it, together
 * with the same position. As in the other button messages, the four ints are decoded in the order
 * they were written and the action runs on the main thread.
 */
package net.mcreator.easycoinsystem.network;

import net.mcreator.easycoinsystem.EasyCoinSystemMod;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.mcreator.easycoinsystem.procedures.EinkaufenProcedure;
import net.mcreator.easycoinsystem.procedures.PasswordOpenProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record FoodShopGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Payload id for the food shop's buttons; it must not repeat another payload's id.
	 */
	public static final Type<FoodShopGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EasyCoinSystemMod.MODID, "food_shop_gui_buttons"));
	public static final StreamCodec<FriendlyByteBuf, FoodShopGUIButtonMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, FoodShopGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (FriendlyByteBuf buffer) -> new FoodShopGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<FoodShopGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final FoodShopGUIButtonMessage message, final IPayloadContext context) {
		// The sender from the context is the player who buys or edits.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is read from the sender, so both procedures work in the level the player is
		// in.
		Level world = entity.level();
		// The position from the packet decides which shop the purchase goes through.
		if (buttonID == 0) {
			EinkaufenProcedure.execute(world, x, y, z, entity);
		}
		// Only 0 and 1 are handled; any other id does nothing.
		if (buttonID == 1) {
			// The edit button asks for a new cash-register password first, later for the set one.
			PasswordOpenProcedure.execute(world, x, y, z, entity, EasyCoinSystemModMenus.SETPASSWORD_KASSA.get(), EasyCoinSystemModMenus.PASSWORD_KASSA.get());
		}
	}
}
