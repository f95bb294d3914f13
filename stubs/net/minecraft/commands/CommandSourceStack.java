// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public record CommandSourceStack(CommandSource source, Vec3 m_81371_, Vec2 rotation, ServerLevel getUnsidedLevel, int permission, String getTextName, Component displayName, MinecraftServer getServer, Entity m_81373_) {
	public boolean m_6761_(int level) { return permission >= level; }
	/**
	 * Ignores broadcast; Minecraft would also notify operators.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcast) { source.m_213846_(message.get()); }
	public void m_81352_(Component message) { source.m_213846_(message); }
}
