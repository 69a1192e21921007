// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): only what the mod calls, written from its callers.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.fml.StandInHost;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	/** Encodes the payload with its codec; the server decodes and handles it once the client's code has returned. */
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void sendToServer(CustomPacketPayload payload) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PAYLOADS.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " was not registered");
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, (T) payload);
		StandInHost.toServer(() -> registration.handler().handle(registration.codec().decode(buffer), () -> StandInHost.current().serverPlayer));
	}
}
