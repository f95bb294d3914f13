// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.eventbus.api.Event;

public interface EntityRenderersEvent extends Event {
	record RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> layers) implements EntityRenderersEvent {
		/**
		 * Calls the supplier at once; Forge stores it for later use.
		 */
		public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) { layers.put(layer, definition.get()); }
	}
}
