// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();
	public void addListener(Consumer<Event> listener) { listeners.add(listener); }
	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				addListener(event -> {
					try {
						if (method.getParameterTypes()[0].isInstance(event))
							method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e);
					}
				});
			}
	}
	/**
	 * Calls listeners in the order they were added, with no priorities or cancellation, unlike
	 * Forge.
	 */
	public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
