// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public record IForgeRegistry<V>(Function<ResourceLocation, V> factory, Map<ResourceLocation, V> entries) {
	public IForgeRegistry(Function<ResourceLocation, V> factory) { this(factory, new LinkedHashMap<>()); }
	/**
	 * Creates unknown ids via factory; Forge never adds entries here.
	 */
	public V getValue(ResourceLocation id) { return factory == null ? entries.get(id) : entries.computeIfAbsent(id, factory); }
	public ResourceLocation getKey(V value) { return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
}
