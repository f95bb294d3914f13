// Stand-in for Forge.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, FriendlyByteBuf>> encoders = new HashMap<>();
	/**
	 * Only the encoder is kept; index, decoder and handler are ignored, unlike Forge.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { encoders.put(type, (message, buffer) -> encoder.accept(type.cast(message), buffer)); }
	public void send(PacketDistributor.PacketTarget target, Object message) {
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		encoders.get(message.getClass()).accept(message, buffer);
		target.player().packets.add(buffer);
		System.out.println("[channel to " + target.player().m_7755_().getString() + "] " + message.getClass().getSimpleName());
	}
}
