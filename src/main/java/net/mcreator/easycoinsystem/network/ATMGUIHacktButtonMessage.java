/*
 * Carries a button press on the hacked ATM's screen to the server as four ints in the order button
 * id, x, y, z. Its dispatch is the same as the plain ATM's: button 0 runs AbhebenProcedure and
 * button 1 AufladenProcedure for the sending player, on the main thread.
 */
package net.mcreator.easycoinsystem.network;

import net.mcreator.easycoinsystem.EasyCoinSystemMod;
import net.mcreator.easycoinsystem.procedures.AbhebenProcedure;
import net.mcreator.easycoinsystem.procedures.AufladenProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ATMGUIHacktButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Gives these packets their own id, separate from every other ATM screen's.
	 */
	public static final Type<ATMGUIHacktButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EasyCoinSystemMod.MODID, "atmgui_hackt_buttons"));
	/**
	 * The codec writes four ints and reads them back in the same order; changing one side alone
	 * would shift every field.
	 */
	public static final StreamCodec<FriendlyByteBuf, ATMGUIHacktButtonMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, ATMGUIHacktButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (FriendlyByteBuf buffer) -> new ATMGUIHacktButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ATMGUIHacktButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ATMGUIHacktButtonMessage message, final IPayloadContext context) {
		// Deferred to the main game thread, where the procedures change the player's items.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Unknown button ids are ignored, since only 0 and 1 are checked.
		if (buttonID == 0) {
			AbhebenProcedure.execute(entity);
		}
		if (buttonID == 1) {
			AufladenProcedure.execute(entity);
		}
	}
}
