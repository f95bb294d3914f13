// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();
	private final Collection<String> operators;
	private final Map<String, CompoundTag> playerData = new HashMap<>();
	public final List<String> vanillaCommands = new ArrayList<>();
	public MinecraftServer(Collection<String> operators) {
		this.operators = operators;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}
	public Commands m_129892_() { return commands; }
	/**
	 * An empty operator list grants everyone level 4, unlike Minecraft, where names off the list
	 * get 0.
	 */
	public int getProfilePermissions(String name) { return operators.isEmpty() || operators.contains(name) ? 4 : 0; }
	public void performVanillaCommand(CommandSourceStack source, String command) {
		vanillaCommands.add(source.getTextName() + ": " + command);
		System.out.println("[server] " + vanillaCommands.get(vanillaCommands.size() - 1));
	}
	public ServerPlayer player(String name) {
		for (Player player : level.m_6907_())
			if (player.m_7755_().getString().equals(name))
				return (ServerPlayer) player;
		ServerPlayer player = new ServerPlayer(level, name);
		player.load(playerData.getOrDefault(name, new CompoundTag()));
		level.m_6907_().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
	public ServerPlayer relog(ServerPlayer player) {
		playerData.put(player.m_7755_().getString(), player.save());
		level.m_6907_().remove(player);
		return player(player.m_7755_().getString());
	}
	public void tick() {
		// Posts both phases back to back; Minecraft ticks the player between them.
		for (Player player : List.copyOf(level.m_6907_()))
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
	}
}
