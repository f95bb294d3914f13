// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.Event;

public interface NetworkEvent extends Event {
	class Context {
		/**
		 * Runs at once; Forge queues it for the main thread.
		 */
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) {}
	}
}
