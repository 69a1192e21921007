/*
 * Carries a press on the screen that sets a cash register's first password, as the button index
 * and block position in four ints. It then stores the typed password on that block. The encoder
 * and decoder share the order buttonID, x, y, z. handleData queues handleButtonAction on the game
 * thread, where the open menu's "password" field is read.
 */
package net.mcreator.easycoinsystem.network;

import net.mcreator.easycoinsystem.EasyCoinSystemMod;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.mcreator.easycoinsystem.procedures.PasswordSetProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SetpasswordKassaButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<SetpasswordKassaButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EasyCoinSystemMod.MODID, "setpassword_kassa_buttons"));
	public static final StreamCodec<FriendlyByteBuf, SetpasswordKassaButtonMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, SetpasswordKassaButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (FriendlyByteBuf buffer) -> new SetpasswordKassaButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SetpasswordKassaButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final SetpasswordKassaButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Index 0 stores a non-empty password and then opens EDIT_GUI at the same position. An
		// empty field stores nothing and opens nothing.
		if (buttonID == 0) {
			PasswordSetProcedure.execute(entity.level(), x, y, z, entity, EasyCoinSystemModMenus.EDIT_GUI.get());
		}
	}
}
