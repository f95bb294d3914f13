// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public String m_128461_(String key) { return value(key, ""); }
	public void m_128347_(String key, double value) { tags.put(key, value); }
	public double m_128459_(String key) { return value(key, 0.0); }
	public void m_128379_(String key, boolean value) { tags.put(key, value); }
	public boolean m_128471_(String key) { return value(key, false); }
	public void m_128365_(String key, Tag value) { tags.put(key, value); }
	public CompoundTag m_128469_(String key) { return value(key, new CompoundTag()); }
	/**
	 * Falls back unless the value has exactly the default's class; Minecraft also reads other
	 * numeric tags as doubles.
	 */
	private <V> V value(String key, V otherwise) { return otherwise.getClass().isInstance(tags.get(key)) ? (V) tags.get(key) : otherwise; }
	public Set<String> getAllKeys() { return tags.keySet(); }
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}
	public String toString() { return tags.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? '"' + s + '"' : e.getValue())).collect(Collectors.joining(",", "{", "}")); }
}
