// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
	public static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	private final Map<Key<?>, Object> values = new HashMap<>();
	public static <T> Key<T> m_46189_(String name, Category category, Key<T> type) {
		Key<T> key = new Key<>(name, type.defaultValue());
		// A repeated name replaces the earlier key here; Minecraft throws IllegalStateException on
		// a duplicate rule registration.
		KEYS.put(name, key);
		return key;
	}
	public boolean m_46207_(Key<BooleanValue> key) { return (Boolean) values.getOrDefault(key, key.defaultValue()); }
	public void set(Key<?> key, Object value) { values.put(key, value); }
	public enum Category {
		MISC
	}
	public record Key<T>(String id, Object defaultValue) {}
	public static class IntegerValue {
		public static Key<IntegerValue> m_46312_(int value) { return new Key<>(null, value); }
	}
	public static class BooleanValue {
		public static Key<BooleanValue> m_46250_(boolean value) { return new Key<>(null, value); }
	}
}
