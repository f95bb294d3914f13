// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final List<FriendlyByteBuf> packets = new ArrayList<>();
	public ServerPlayer(ServerLevel level, String name) { super(level, name); }
}