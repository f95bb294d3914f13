/*
 * Client-only mod-bus subscriber that maps ModelSoulSpirit's layer location to its createBodyLayer
 * method when Forge asks for layer definitions, so that model layer can be baked. Because it is
 * limited to Dist.CLIENT, it is never loaded on a dedicated server.
 */
package com.zenmevio.cursedsouls.init;

import com.zenmevio.cursedsouls.client.model.ModelSoulSpirit;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CursedSoulsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelSoulSpirit.LAYER_LOCATION, ModelSoulSpirit::createBodyLayer);
	}
}
