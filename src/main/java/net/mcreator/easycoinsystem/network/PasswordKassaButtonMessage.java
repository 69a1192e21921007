/*
 * Carries a press on the cash register password screen as four ints, the button index and the
 * block position, and checks the typed password for that block. The encoder and decoder share the
 * order buttonID, x, y, z. handleData queues handleButtonAction on the game thread, where the
 * player's open menu is read.
 */
package net.mcreator.easycoinsystem.network;

import net.mcreator.easycoinsystem.EasyCoinSystemMod;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.mcreator.easycoinsystem.procedures.PasswordCheckProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PasswordKassaButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<PasswordKassaButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EasyCoinSystemMod.MODID, "password_kassa_buttons"));
	public static final StreamCodec<FriendlyByteBuf, PasswordKassaButtonMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, PasswordKassaButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (FriendlyByteBuf buffer) -> new PasswordKassaButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<PasswordKassaButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final PasswordKassaButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only index 0 acts. A matching, non-empty password opens the EDIT_GUI menu for the shop
		// at x, y, z, and anything else gets a chat refusal.
		if (buttonID == 0) {
			PasswordCheckProcedure.execute(entity.level(), x, y, z, entity, EasyCoinSystemModMenus.EDIT_GUI.get());
		}
	}
}
