// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
	public static final PacketDistributor PLAYER = new PacketDistributor();
	public PacketTarget with(Supplier<ServerPlayer> target) { return new PacketTarget(target.get()); }
	public record PacketTarget(ServerPlayer player) {}
}