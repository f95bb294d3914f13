// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<CompoundTag> written = new ArrayDeque<>();
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		written.add(tag.copy());
		return this;
	}
	public CompoundTag m_130260_() { return written.poll(); }
}