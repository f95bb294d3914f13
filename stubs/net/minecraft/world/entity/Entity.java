// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements CommandSource {
	private final Level level;
	protected final String name;
	public double x, y, z;
	public float xRot, yRot;
	protected final Map<ResourceLocation, ICapabilitySerializable<?>> capabilities = new LinkedHashMap<>();
	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
	}
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return capabilities.values().stream().map(provider -> provider.getCapability(capability, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty()); }
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public Component m_7755_() { return Component.m_237113_(name); }
	public Component m_5446_() { return m_7755_(); }
	/**
	 * Derives the UUID from the name like an offline player, unlike Minecraft, which gives
	 * entities random UUIDs.
	 */
	public String m_20149_() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()).toString(); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
	/**
	 * Eye height is fixed at 1.62 for every entity and pose, unlike Minecraft, where it depends on
	 * type and pose.
	 */
	public Vec3 m_20299_(float partialTick) { return new Vec3(x, y + 1.62, z); }
	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public Direction m_6350_() { return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
	public CommandSourceStack m_20203_() { return new CommandSourceStack(this, m_20182_(), m_20155_(), (ServerLevel) level, m_20194_().getProfilePermissions(name), name, m_5446_(), m_20194_(), this); }
	public void m_213846_(Component message) {}
}
