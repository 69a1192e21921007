/*
 * Carries a press on the screen that sets a first password, as the button index and block position
 * in four ints. It then stores the typed password on that block. The codec keeps the order
 * buttonID, x, y, z on both sides. handleData queues handleButtonAction on the game thread, where
 * the open menu's "password" field is read.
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

public record SetPasswordButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<SetPasswordButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EasyCoinSystemMod.MODID, "set_password_buttons"));
	public static final StreamCodec<FriendlyByteBuf, SetPasswordButtonMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, SetPasswordButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (FriendlyByteBuf buffer) -> new SetPasswordButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SetPasswordButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final SetPasswordButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Index 0 stores a non-empty password and then opens SAVE_INVENTORY at the same position.
		// An empty field leaves the block and the screen unchanged.
		if (buttonID == 0) {
			PasswordSetProcedure.execute(entity.level(), x, y, z, entity, EasyCoinSystemModMenus.SAVE_INVENTORY.get());
		}
	}
}
