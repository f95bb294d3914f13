// Stand-in for Forge: every attached provider is serializable here.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilitySerializable<T extends Tag> {
	<C> LazyOptional<C> getCapability(Capability<C> capability, Direction side);
	T serializeNBT();
	void deserializeNBT(T nbt);
}
