/*
 * Sends the price editor's save button to the server. Unlike the ATM messages, the position is put
 * to use: button 0 runs PricesSaveProcedure with the player's level and the x, y, z sent by the
 * screen, so the save applies to that block. Decoding reads the four ints in the same order they
 * were written, and the work runs on the main thread.
 */
package net.mcreator.easycoinsystem.network;

import net.mcreator.easycoinsystem.EasyCoinSystemMod;
import net.mcreator.easycoinsystem.procedures.PricesSaveProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record EditGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Its own payload id, so save presses are not taken for any other screen's buttons.
	 */
	public static final Type<EditGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EasyCoinSystemMod.MODID, "edit_gui_buttons"));
	public static final StreamCodec<FriendlyByteBuf, EditGUIButtonMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, EditGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (FriendlyByteBuf buffer) -> new EditGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<EditGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final EditGUIButtonMessage message, final IPayloadContext context) {
		// Deferred to the main thread, since saving changes the world.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level comes from the player, so on the server it is the level the sender is in.
		Level world = entity.level();
		// Any other button id saves nothing.
		if (buttonID == 0) {
			PricesSaveProcedure.execute(world, x, y, z, entity);
		}
	}
}
