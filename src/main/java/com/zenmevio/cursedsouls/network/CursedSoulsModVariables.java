/*
 * Keeps per-player soul data as a Forge capability and copies it to the client. At common setup
 * the sync packet is registered, and every Player entity gets a PlayerVariablesProvider holding
 * one PlayerVariables, which it saves and loads as NBT. PlayerVariables turns its public fields
 * into a CompoundTag by reflection, and syncPlayerVariables sends that tag to the given
 * ServerPlayer. The client handler reads the tag back into the capability of
 * Minecraft.m_91087_().f_91074_. Server-side changes reach the client only after
 * syncPlayerVariables is called.
 */
package com.zenmevio.cursedsouls.network;

import com.zenmevio.cursedsouls.CursedSoulsMod;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedSoulsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Message id 0. buffer and the buffer constructor are the two halves of one encoding and
		// must agree on the single tag they carry.
		CursedSoulsMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-player entities get no provider, so this capability is absent on them:
			// ExchangeProcedure then returns early and Soul2Procedure's ifPresent does nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("cursed_souls", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The optional always hands out this one object, so edits made through getCapability are
		 * exactly what serializeNBT later saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is ignored, so every
			// side sees the same data.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Every public field is saved, loaded and synced by reflection, so a new public field is
	 * picked up with no other change. It must be a String, boolean or double, because those are
	 * the only three branches in writeNBT and readNBT.
	 */
	public static class PlayerVariables {
		/**
		 * Strings start empty rather than null: a null value fails both instanceof checks in
		 * writeNBT and falls through to getDouble, which cannot read a String field.
		 */
		public String Hijacked = "", HCT = "", HCT2 = "", soul1ct = "", soul2ct = "";
		public boolean Initial, Hijacking, Awakening1, Awakening2, soul01;
		public double SoulStrength, HX, HY, HZ, HINNATE, HLEVEL, HCE, HWEAPON, HMELEE, HINNATE2, HLEVEL2, HCE2, HWEAPON2, HMELEE2, soul1innate, soul1level, soul1ce, soul1weapon, soul1melee, soul2innate, soul2level, soul2ce, soul2weapon, soul2melee;

		public void syncPlayerVariables(Entity entity) {
			// Sends only when given a ServerPlayer and does nothing for other entities, so call it
			// on the server after each change.
			if (entity instanceof ServerPlayer serverPlayer)
				CursedSoulsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			try {
				// getFields gives no fixed order, but each value is stored under its field name,
				// so the order never matters.
				for (Field field : PlayerVariables.class.getFields()) {
					// field.get returns booleans boxed, hence the Boolean check. Doubles reach the
					// last branch.
					if (field.get(this) instanceof String value)
						nbt.m_128359_(field.getName(), value);
					else if (field.get(this) instanceof Boolean value)
						nbt.m_128379_(field.getName(), value);
					else
						nbt.m_128347_(field.getName(), field.getDouble(this));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast requires a compound tag, which is what writeNBT produces.
			CompoundTag nbt = (CompoundTag) tag;
			try {
				for (Field field : PlayerVariables.class.getFields())
					field.set(this, field.getType() == String.class ? nbt.m_128461_(field.getName()) : field.getType() == boolean.class ? nbt.m_128471_(field.getName()) : nbt.m_128459_(field.getName()));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final Tag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// The tag is taken when the message is built, so changes made to the variables
			// afterwards are not carried.
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued onto the game thread, and readNBT overwrites every field of the
			// local copy. This requires f_91074_ to be set by the time the work runs.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data)));
			// The packet is marked handled as soon as the work is queued, before that work runs.
			context.setPacketHandled(true);
		}
	}
}
