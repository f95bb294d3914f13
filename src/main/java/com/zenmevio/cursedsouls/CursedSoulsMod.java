/*
 * The constructor attaches the mod's block, item, block-entity, menu and tab deferred registers to
 * the mod event bus, so each register's entries are created when Forge runs registration.
 * PACKET_HANDLER is the one network channel the mod shares, keyed by the mod id.
 */
package com.zenmevio.cursedsouls;

import com.zenmevio.cursedsouls.init.CursedSoulsModBlockEntities;
import com.zenmevio.cursedsouls.init.CursedSoulsModBlocks;
import com.zenmevio.cursedsouls.init.CursedSoulsModItems;
import com.zenmevio.cursedsouls.init.CursedSoulsModMenus;
import com.zenmevio.cursedsouls.init.CursedSoulsModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("cursed_souls")
public class CursedSoulsMod {
	public static final String MODID = "cursed_souls";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side accepts the other only when the other reports exactly this protocol string, so
	 * changing PROTOCOL_VERSION makes sides holding different values refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public CursedSoulsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CursedSoulsModBlocks.REGISTRY.register(bus);
		CursedSoulsModItems.REGISTRY.register(bus);
		CursedSoulsModBlockEntities.REGISTRY.register(bus);
		CursedSoulsModMenus.REGISTRY.register(bus);
		CursedSoulsModTabs.REGISTRY.register(bus);
	}
}
