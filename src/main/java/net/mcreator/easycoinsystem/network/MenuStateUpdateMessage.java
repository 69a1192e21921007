/*
 * Sends one named screen element's state to the other side's copy of the open menu and stores it
 * there. On the wire the element type comes first, then the name, then a UTF string when the type
 * is 0 or a boolean for any other type. The encoder casts elementState to match, so a type 0
 * message must hold a String and any other a Boolean. handleData queues the update on the game
 * thread.
 */
package net.mcreator.easycoinsystem.network;

import net.mcreator.easycoinsystem.EasyCoinSystemMod;
import net.mcreator.easycoinsystem.init.EasyCoinSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries the state of a screen element to the server's copy of the open menu: type 0 is an
 * EditBox's text, type 1 a Checkbox's value.
 */
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EasyCoinSystemMod.MODID, "menu_state_update"));
	public static final StreamCodec<FriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementType == 0)
			buffer.writeUtf((String) message.elementState);
		else
			buffer.writeBoolean((Boolean) message.elementState);
	}, (FriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		// Reading elementType first decides whether a string or a boolean follows, mirroring the
		// encoder's branch.
		return new MenuStateUpdateMessage(elementType, name, elementType == 0 ? buffer.readUtf() : (Object) buffer.readBoolean());
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// A player whose open menu is not a MenuAccessor gets no update, and the message is
			// dropped.
			if (context.player().containerMenu instanceof EasyCoinSystemModMenus.MenuAccessor menu)
				menu.sendMenuStateUpdate(context.player(), message.elementType, message.name, message.elementState, false);
		});
	}
}
